/*
 * Hands out the OkHttpClient.Builder made by ApiModule.provideOkHttpClientBuilder; it needs no
 * other dependency, so the factory holds only the module and get passes straight through
 * provideInstance to the proxy method.
 */
package cl.keycloud.smartime.common.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideOkHttpClientBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module);
  }

  public static OkHttpClient.Builder provideInstance(ApiModule module) {
    return proxyProvideOkHttpClientBuilder(module);
  }

  public static ApiModule_ProvideOkHttpClientBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideOkHttpClientBuilderFactory(module);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpClientBuilder(ApiModule instance) {
    // A null builder from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOkHttpClientBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
