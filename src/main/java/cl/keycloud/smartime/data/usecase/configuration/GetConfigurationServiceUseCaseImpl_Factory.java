/*
 * Produces GetConfigurationServiceUseCaseImpl objects for Dagger's Factory interface from a
 * ConfigurationService held behind a Provider. The provider is only read inside provideInstance,
 * so building the factory through create or its constructor obtains no service yet.
 * newGetConfigurationServiceUseCaseImpl takes an already-resolved ConfigurationService and
 * constructs the use case directly.
 */
package cl.keycloud.smartime.data.usecase.configuration;

import cl.keycloud.smartime.data.remote.login.ConfigurationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigurationServiceUseCaseImpl_Factory implements Factory<GetConfigurationServiceUseCaseImpl> {
  private final Provider<ConfigurationService> configurationServiceProvider;

  public GetConfigurationServiceUseCaseImpl_Factory(
      Provider<ConfigurationService> configurationServiceProvider) {
    this.configurationServiceProvider = configurationServiceProvider;
  }

  @Override
  public GetConfigurationServiceUseCaseImpl get() {
    // Delegates to the static provideInstance so the injection path and any caller holding only
    // the provider share one construction routine.
    return provideInstance(configurationServiceProvider);
  }

  public static GetConfigurationServiceUseCaseImpl provideInstance(
      Provider<ConfigurationService> configurationServiceProvider) {
    return new GetConfigurationServiceUseCaseImpl(configurationServiceProvider.get());
  }

  public static GetConfigurationServiceUseCaseImpl_Factory create(
      Provider<ConfigurationService> configurationServiceProvider) {
    return new GetConfigurationServiceUseCaseImpl_Factory(configurationServiceProvider);
  }

  public static GetConfigurationServiceUseCaseImpl newGetConfigurationServiceUseCaseImpl(
      ConfigurationService configurationService) {
    return new GetConfigurationServiceUseCaseImpl(configurationService);
  }
}
