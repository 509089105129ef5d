/*
 * Creates the RegisterApi by giving the module's provideRegisterApi a Retrofit drawn from its
 * provider each time get() runs. Nothing is resolved in the constructor or in create, which only
 * keep the module and provider.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.register.RegisterApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideRegisterApiFactory implements Factory<RegisterApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideRegisterApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegisterApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static RegisterApi provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideRegisterApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideRegisterApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideRegisterApiFactory(module, retrofitProvider);
  }

  /**
   * Static form taking Retrofit directly; the module instance must be non-null, and a null
   * RegisterApi from the module makes checkNotNull throw NullPointerException with the given
   * message.
   */
  public static RegisterApi proxyProvideRegisterApi(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideRegisterApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
