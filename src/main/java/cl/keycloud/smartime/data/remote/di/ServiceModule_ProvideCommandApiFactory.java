/*
 * Produces the CommandApi by calling the module's provideCommandApi with a Retrofit instance,
 * which is fetched from its provider each time get() runs. The static provideInstance and
 * proxyProvideCommandApi let callers build the API from a provider or from a Retrofit they already
 * hold.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.command.CommandApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCommandApiFactory implements Factory<CommandApi> {
  private final ServiceModule module;

  /**
   * Queried once per get(), not at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCommandApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommandApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CommandApi provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideCommandApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCommandApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCommandApiFactory(module, retrofitProvider);
  }

  public static CommandApi proxyProvideCommandApi(ServiceModule instance, Retrofit retrofit) {
    // Null from provideCommandApi is rejected here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideCommandApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
