package cl.keycloud.chat.common.di.module.network

import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.chat.data.model.response.ChannelResponse
import cl.keycloud.chat.data.model.response.KotshiChannelResponseJsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the chat API client; ChatComponent's apiModule hands its pieces to Koin.
 */
class ApiModule {

    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(ChannelResponse::class.java, KotshiChannelResponseJsonAdapter())
        .add(KotlinJsonAdapterFactory())
        .build()

    fun provideConverterFactory(moshi: Moshi): Converter.Factory = MoshiConverterFactory.create(moshi)

    /**
     * The chat API lives at the configuration's hurrierUrl.
     */
    fun provideRetrofit(tokenInterceptor: Interceptor, callAdapterFactory: CallAdapter.Factory, converterFactory: Converter.Factory, chatConfigurations: ChatConfigurations): Retrofit =
        Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(tokenInterceptor).build())
            .baseUrl(chatConfigurations.hurrierUrl)
            .addCallAdapterFactory(callAdapterFactory)
            .addConverterFactory(converterFactory)
            .build()
}
