/*
 * Supplies the Moshi instance from ApiModule.provideMoshi. create() builds the factory, and the
 * static provideInstance lets callers skip it. Every call reaches the module anew, and a null
 * result becomes a NullPointerException rather than being handed on.
 */
package cl.keycloud.smartime.common.di.module.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final ApiModule module;

  public ApiModule_ProvideMoshiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideInstance(module);
  }

  public static Moshi provideInstance(ApiModule module) {
    return proxyProvideMoshi(module);
  }

  public static ApiModule_ProvideMoshiFactory create(ApiModule module) {
    return new ApiModule_ProvideMoshiFactory(module);
  }

  public static Moshi proxyProvideMoshi(ApiModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
