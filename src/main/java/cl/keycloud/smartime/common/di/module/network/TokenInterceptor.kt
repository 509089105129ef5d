/*
 * OkHttp interceptor that rebuilds each outgoing request with an extra Authorization header and
 * forwards it down the chain.
 */
package cl.keycloud.smartime.common.di.module.network

import cl.keycloud.smartime.data.local.sharedpreference.SessionManager
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the session token as the Authorization header of every request. */
class TokenInterceptor(private val sessionManager: SessionManager): Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // The token is read from SessionManager on every call, so a new session applies at once;
        // add keeps any Authorization header already present rather than replacing it.
        val headers = original.headers().newBuilder().add("Authorization", sessionManager.sessionToken).build()
        val requestBuilder = original.newBuilder().headers(headers)
        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
