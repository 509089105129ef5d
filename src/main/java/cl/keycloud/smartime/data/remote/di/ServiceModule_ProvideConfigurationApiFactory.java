/*
 * Supplies ConfigurationApi to the Dagger graph by handing a Retrofit instance to the module's
 * provideConfigurationApi. The Retrofit provider is queried on every get(), never in the
 * constructor or create, so the factory can be built before Retrofit is available.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.login.ConfigurationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideConfigurationApiFactory implements Factory<ConfigurationApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideConfigurationApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ConfigurationApi provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is obtained first; only then does the module method run.
    return proxyProvideConfigurationApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideConfigurationApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideConfigurationApiFactory(module, retrofitProvider);
  }

  public static ConfigurationApi proxyProvideConfigurationApi(ServiceModule instance,
      Retrofit retrofit) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConfigurationApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
