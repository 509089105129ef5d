/*
 * Presents a ConfigurationServiceImpl as the ConfigurationService interface through the module's
 * provideConfigurationService. get() routes through the static provideInstance, which resolves the
 * implementation provider and then calls the static proxy, so the instance and static entry points
 * share the same null check.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.login.ConfigurationService;
import cl.keycloud.smartime.data.remote.login.ConfigurationServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideConfigurationServiceFactory implements Factory<ConfigurationService> {
  private final ServiceModule module;

  /**
   * Provider of the concrete implementation, not of the interface; the module method returns it as
   * the interface type.
   */
  private final Provider<ConfigurationServiceImpl> configurationServiceProvider;

  public ServiceModule_ProvideConfigurationServiceFactory(ServiceModule module,
      Provider<ConfigurationServiceImpl> configurationServiceProvider) {
    this.module = module;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public ConfigurationService get() {
    return provideInstance(module, configurationServiceProvider);
  }

  public static ConfigurationService provideInstance(ServiceModule module,
      Provider<ConfigurationServiceImpl> configurationServiceProvider) {
    return proxyProvideConfigurationService(module, configurationServiceProvider.get());
  }

  public static ServiceModule_ProvideConfigurationServiceFactory create(ServiceModule module,
      Provider<ConfigurationServiceImpl> configurationServiceProvider) {
    return new ServiceModule_ProvideConfigurationServiceFactory(module, configurationServiceProvider);
  }

  public static ConfigurationService proxyProvideConfigurationService(ServiceModule instance,
      ConfigurationServiceImpl implService) {
    // The module method must not return null; if it does, a NullPointerException with this message
    // is thrown instead.
    return Preconditions.checkNotNull(instance.provideConfigurationService(implService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
