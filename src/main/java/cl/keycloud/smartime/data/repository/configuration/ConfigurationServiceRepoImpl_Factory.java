/*
 * Supplies ConfigurationServiceRepoImpl objects to Dagger, wrapping a ConfigurationService taken
 * from a stored Provider. Construction is deferred: the Provider is asked for a
 * ConfigurationService only inside provideInstance, once per repository built, and the factory
 * keeps no reference to what it returns.
 */
package cl.keycloud.smartime.data.repository.configuration;

import cl.keycloud.smartime.data.remote.login.ConfigurationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationServiceRepoImpl_Factory implements Factory<ConfigurationServiceRepoImpl> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  public ConfigurationServiceRepoImpl_Factory(
      Provider<ConfigurationService> configurationServiceProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public ConfigurationServiceRepoImpl get() {
    return provideInstance(configurationServiceProvider);
  }

  /**
   * Static so that callers holding only a Provider can build a repository without first creating a
   * factory.
   */
  public static ConfigurationServiceRepoImpl provideInstance(
      Provider<ConfigurationService> configurationServiceProvider) {
    return new ConfigurationServiceRepoImpl(configurationServiceProvider.get());
  }

  public static ConfigurationServiceRepoImpl_Factory create(
      Provider<ConfigurationService> configurationServiceProvider) {
    return new ConfigurationServiceRepoImpl_Factory(configurationServiceProvider);
  }

  public static ConfigurationServiceRepoImpl newConfigurationServiceRepoImpl(
      ConfigurationService configurationService) {
    return new ConfigurationServiceRepoImpl(configurationService);
  }
}
