/*
 * Supplies TimeApi by calling the module's provideTimeApi with a Retrofit pulled from its provider
 * at get() time, and refuses a null result. create and the constructor only keep references, so
 * Retrofit need not exist when the factory is made.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.time.TimeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideTimeApiFactory implements Factory<TimeApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideTimeApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimeApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TimeApi provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideTimeApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideTimeApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideTimeApiFactory(module, retrofitProvider);
  }

  public static TimeApi proxyProvideTimeApi(ServiceModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if provideTimeApi returns null;
    // the module instance itself must also be non-null.
    return Preconditions.checkNotNull(instance.provideTimeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
