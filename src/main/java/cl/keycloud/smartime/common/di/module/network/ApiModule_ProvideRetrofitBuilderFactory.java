/*
 * Supplies a Retrofit.Builder from ApiModule.provideRetrofitBuilder, calling the module on each
 * get() with no caching here. The builder is returned as the module made it, so any base URL or
 * converter comes from the module or the caller, not from this class. A null result throws a
 * NullPointerException in proxyProvideRetrofitBuilder.
 */
package cl.keycloud.smartime.common.di.module.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideRetrofitBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideInstance(module);
  }

  public static Retrofit.Builder provideInstance(ApiModule module) {
    return proxyProvideRetrofitBuilder(module);
  }

  public static ApiModule_ProvideRetrofitBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder proxyProvideRetrofitBuilder(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
