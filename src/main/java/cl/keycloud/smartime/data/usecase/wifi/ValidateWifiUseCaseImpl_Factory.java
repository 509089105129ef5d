/*
 * Builds ValidateWifiUseCaseImpl objects for Dagger from two stored providers. Each get() asks
 * both providers for values, context first and then the configuration use case, and passes them to
 * the constructor, so every call yields a new instance. The static create and
 * newValidateWifiUseCaseImpl helpers build the factory, or the object from ready values, without
 * needing a factory instance.
 */
package cl.keycloud.smartime.data.usecase.wifi;

import android.content.Context;

import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidateWifiUseCaseImpl_Factory implements Factory<ValidateWifiUseCaseImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider;

  public ValidateWifiUseCaseImpl_Factory(Provider<Context> contextProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.getConfigurationUseCaseProvider = getConfigurationUseCaseProvider;
  }

  @Override
  public ValidateWifiUseCaseImpl get() {
    // Delegates to the static provideInstance so instance and static callers share one
    // construction path.
    return provideInstance(contextProvider, getConfigurationUseCaseProvider);
  }

  public static ValidateWifiUseCaseImpl provideInstance(Provider<Context> contextProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider) {
    // Providers are resolved on every call, so the two dependencies are fetched fresh for each new
    // instance.
    return new ValidateWifiUseCaseImpl(contextProvider.get(), getConfigurationUseCaseProvider.get());
  }

  public static ValidateWifiUseCaseImpl_Factory create(Provider<Context> contextProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider) {
    return new ValidateWifiUseCaseImpl_Factory(contextProvider, getConfigurationUseCaseProvider);
  }

  public static ValidateWifiUseCaseImpl newValidateWifiUseCaseImpl(Context context,
      GetConfigurationUseCase getConfigurationUseCase) {
    return new ValidateWifiUseCaseImpl(context, getConfigurationUseCase);
  }
}
