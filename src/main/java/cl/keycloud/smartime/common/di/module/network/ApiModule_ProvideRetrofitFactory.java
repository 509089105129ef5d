/*
 * Assembles the Retrofit instance from five separately provided parts: a Retrofit.Builder, an
 * OkHttpClient.Builder, an HttpLoggingInterceptor, a Converter.Factory and an Interceptor for
 * tokens. get forwards the module and every provider to provideInstance. provideInstance resolves
 * each provider and passes the results to proxyProvideRetrofit, where ApiModule.provideRetrofit
 * combines them. How the pieces are wired together is left to the module; this class only gathers
 * the inputs and rejects a null result.
 */
package cl.keycloud.smartime.common.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  /**
   * Supplies the Interceptor passed as the last argument; it is typed only as Interceptor, so
   * which implementation arrives depends on the binding that feeds this provider.
   */
  private final Provider<Interceptor> tokenInterceptorProvider;

  public ApiModule_ProvideRetrofitFactory(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<Interceptor> tokenInterceptorProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, builderProvider, okHttpClientBuilderProvider, httpLoggingInterceptorProvider, converterFactoryProvider, tokenInterceptorProvider);
  }

  public static Retrofit provideInstance(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<Interceptor> tokenInterceptorProvider) {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // builder, OkHttp builder, logging interceptor, converter factory, token interceptor. All five
    // are obtained before provideRetrofit runs, and if any get throws, the module is never called.
    return proxyProvideRetrofit(module, builderProvider.get(), okHttpClientBuilderProvider.get(), httpLoggingInterceptorProvider.get(), converterFactoryProvider.get(), tokenInterceptorProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(
      ApiModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<Interceptor> tokenInterceptorProvider) {
    return new ApiModule_ProvideRetrofitFactory(module, builderProvider, okHttpClientBuilderProvider, httpLoggingInterceptorProvider, converterFactoryProvider, tokenInterceptorProvider);
  }

  public static Retrofit proxyProvideRetrofit(
      ApiModule instance,
      Retrofit.Builder builder,
      OkHttpClient.Builder okHttpClientBuilder,
      HttpLoggingInterceptor httpLoggingInterceptor,
      Converter.Factory converterFactory,
      Interceptor tokenInterceptor) {
    // No result is cached, so each get builds through provideRetrofit again.
    return Preconditions.checkNotNull(instance.provideRetrofit(builder, okHttpClientBuilder, httpLoggingInterceptor, converterFactory, tokenInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
