/*
 * Supplies ConfigurationServiceImpl objects to Dagger by holding a Provider of ConfigurationApi
 * and resolving it only when an instance is requested.
 */
package cl.keycloud.smartime.data.remote.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationServiceImpl_Factory implements Factory<ConfigurationServiceImpl> {
  private final Provider<ConfigurationApi> configurationApiProvider;

  public ConfigurationServiceImpl_Factory(Provider<ConfigurationApi> configurationApiProvider) {
    this.configurationApiProvider = configurationApiProvider;
  }

  @Override
  public ConfigurationServiceImpl get() {
    // Delegates to the static provideInstance, so a new service is built on each call; whether the
    // ConfigurationApi inside it is shared depends on how its Provider is bound.
    return provideInstance(configurationApiProvider);
  }

  public static ConfigurationServiceImpl provideInstance(
      Provider<ConfigurationApi> configurationApiProvider) {
    return new ConfigurationServiceImpl(configurationApiProvider.get());
  }

  public static ConfigurationServiceImpl_Factory create(
      Provider<ConfigurationApi> configurationApiProvider) {
    return new ConfigurationServiceImpl_Factory(configurationApiProvider);
  }

  public static ConfigurationServiceImpl newConfigurationServiceImpl(ConfigurationApi configurationApi) {
    return new ConfigurationServiceImpl(configurationApi);
  }
}
