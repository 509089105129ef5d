/*
 * Yields a DeviceApi by calling the module's provideDeviceApi with a Retrofit taken from its
 * provider at get() time. The module reference and provider are final and set once by the
 * constructor or create.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.device.DeviceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideDeviceApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static DeviceApi provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Each call fetches Retrofit anew from the provider; whether that yields the same Retrofit
    // depends on how the provider is bound.
    return proxyProvideDeviceApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideDeviceApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideDeviceApiFactory(module, retrofitProvider);
  }

  public static DeviceApi proxyProvideDeviceApi(ServiceModule instance, Retrofit retrofit) {
    // Rejects a null DeviceApi with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideDeviceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
