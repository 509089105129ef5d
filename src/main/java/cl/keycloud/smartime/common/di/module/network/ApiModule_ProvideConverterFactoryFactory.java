/*
 * Yields the Retrofit Converter.Factory by handing the Moshi instance from moshiProvider to
 * ApiModule.provideConverterFactory. A call flows from get to provideInstance, which resolves
 * Moshi, and on to proxyProvideConverterFactory, which invokes the module.
 */
package cl.keycloud.smartime.common.di.module.network;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ApiModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final ApiModule module;

  private final Provider<Moshi> moshiProvider;

  public ApiModule_ProvideConverterFactoryFactory(
      ApiModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module, moshiProvider);
  }

  public static Converter.Factory provideInstance(
      ApiModule module, Provider<Moshi> moshiProvider) {
    return proxyProvideConverterFactory(module, moshiProvider.get());
  }

  public static ApiModule_ProvideConverterFactoryFactory create(
      ApiModule module, Provider<Moshi> moshiProvider) {
    return new ApiModule_ProvideConverterFactoryFactory(module, moshiProvider);
  }

  public static Converter.Factory proxyProvideConverterFactory(
      ApiModule instance, Moshi moshi) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // code that uses the converter factory.
    return Preconditions.checkNotNull(instance.provideConverterFactory(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
