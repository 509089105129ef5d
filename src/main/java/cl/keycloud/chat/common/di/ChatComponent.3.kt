package cl.keycloud.chat.common.di

import cl.keycloud.chat.common.di.module.network.ApiModule
import cl.keycloud.chat.common.di.module.network.TokenInterceptor
import cl.keycloud.chat.data.manager.ChatInitializer
import cl.keycloud.chat.data.manager.channel.ChannelManagerImpl
import cl.keycloud.chat.data.manager.chat.ChatManagerImpl
import cl.keycloud.chat.data.mapper.MapperWrapper
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import okhttp3.Interceptor
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Converter

val apiModuleProvider = ApiModule()

val chatModule = module {
  single { ChatInitializer(get(), get()) }
  single { MapperWrapper() }
  single { ChatManagerImpl(get()) }
  single { ChannelManagerImpl(get()) }
}

val apiModule = module{
  // Bound by interface type so the untyped get() calls in provideRetrofit resolve; without the
  // type argument Koin registers only the concrete class and lookups by Interceptor fail.
  single<Interceptor> { TokenInterceptor() }

  single { apiModuleProvider.provideMoshi() }
  single<CallAdapter.Factory> { CoroutineCallAdapterFactory.create() }
  // The get() here receives the Moshi instance defined above.
  single<Converter.Factory> { apiModuleProvider.provideConverterFactory(get()) }
  // Each get() is resolved by its parameter type, so every type it needs must have exactly one
  // definition across the loaded modules.
  single { apiModuleProvider.provideRetrofit(get(),get(),get(),get()) }
}

val serviceModule = module {
  single { serviceChannelDefinitionf() }
  single { serviceIAMDefinitionf() }
  single { serviceInitializerDefinitionf() }
}

val repositoryModule = module {
  single { repositoryChannelDefinitionf() }
}

val uiModule = module {
  single { serviceUIManagerDefinitionf() }
}

val useCaseModule = module {
  single { useCaseChannelDefinitionf() }
  single { useCaseChatDefinitionf() }
  single { useCaseIAMDefinitionf() }
  single { preferenceDataStoreDefinitionf() }
  single { useCaseChannelOpenDefinitionf() }
  single { useCaseMessagesDefinitionf() }
}

val viewModelModule = module {
  // Unlike single, these give each owning ViewModelStore its own instance.
  viewModel { chatViewModelDefinitionf() }
  viewModel { channelListViewModelDefinitionf() }
  viewModel { chatPresenceViewModelDefinitionf() }
}

val modules = mutableListOf(
  chatModule,
  apiModule,
  serviceModule,
  repositoryModule,
  useCaseModule,
  viewModelModule,
  uiModule
)
