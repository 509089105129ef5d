package cl.keycloud.chat.common.di.module.network

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Built without a session, so it has no token to add: requests pass as they are.
 */
class TokenInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
