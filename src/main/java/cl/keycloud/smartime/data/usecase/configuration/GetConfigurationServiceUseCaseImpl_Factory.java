package cl.keycloud.smartime.data.usecase.configuration;

import cl.keycloud.smartime.data.remote.login.ConfigurationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigurationServiceUseCaseImpl_Factory implements Factory<GetConfigurationServiceUseCaseImpl> {
  /**
   * loginServiceProvider returns a ConfigurationService, which is the use case's only dependency.
   */
  private final Provider<ConfigurationService> loginServiceProvider;

  public GetConfigurationServiceUseCaseImpl_Factory(
      Provider<ConfigurationService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  @Override
  public GetConfigurationServiceUseCaseImpl get() {
    return provideInstance(loginServiceProvider);
  }

  /**
   * Fetches the service on each call, so this factory keeps no ConfigurationService between get()
   * calls.
   */
  public static GetConfigurationServiceUseCaseImpl provideInstance(
      Provider<ConfigurationService> loginServiceProvider) {
    return new GetConfigurationServiceUseCaseImpl(loginServiceProvider.get());
  }

  public static GetConfigurationServiceUseCaseImpl_Factory create(
      Provider<ConfigurationService> loginServiceProvider) {
    return new GetConfigurationServiceUseCaseImpl_Factory(loginServiceProvider);
  }

  /**
   * Same construction, without a provider lookup.
   */
  public static GetConfigurationServiceUseCaseImpl newGetConfigurationServiceUseCaseImpl(
      ConfigurationService loginService) {
    return new GetConfigurationServiceUseCaseImpl(loginService);
  }
}
