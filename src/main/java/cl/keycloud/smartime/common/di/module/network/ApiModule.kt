/*
 * Dagger module that assembles the Retrofit instance for the API. Moshi with Kotlin reflection
 * adapters converts JSON, and an OkHttp client carries the session-token interceptor. Coroutine
 * support lets service methods return Deferred results.
 */
package cl.keycloud.smartime.common.di.module.network

import cl.keycloud.smartime.data.local.sharedpreference.SessionManager
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class ApiModule {

    @Provides
    fun provideRetrofitBuilder(): Retrofit.Builder = Retrofit.Builder()

    /**
     * Unscoped, so each Retrofit build receives a fresh builder, and interceptors added below
     * never pile up across builds.
     */
    @Provides
    fun provideOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder()

    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    @Provides
    fun provideTokenInterceptor(sessionManager: SessionManager) : Interceptor = TokenInterceptor(sessionManager)

    /**
     * One Moshi per component; KotlinJsonAdapterFactory maps Kotlin classes by reflection,
     * honouring constructor default values and nullability.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    fun provideConverterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)

    @Provides
    fun provideRetrofit(builder: Retrofit.Builder, okHttpClientBuilder: OkHttpClient.Builder, httpLoggingInterceptor: HttpLoggingInterceptor, converterFactory: Converter.Factory, tokenInterceptor: Interceptor) : Retrofit {
        okHttpClientBuilder.addInterceptor(tokenInterceptor)
        val client = okHttpClientBuilder.build()
        // The base URL comes from the smartime.api.url system property and falls back to the
        // default; Retrofit rejects a base URL whose path does not end with a slash.
        return builder.client(client)
            .baseUrl(System.getProperty("smartime.api.url", "https://api.timeclock.example/"))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(converterFactory)
            .build()
    }
}
