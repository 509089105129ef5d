/*
 * Builds GetConfigurationUseCaseImpl objects for Dagger's Factory interface around a
 * SharedPrefsHelper taken from a stored Provider. get, provideInstance and
 * newGetConfigurationUseCaseImpl differ only in whether the helper is still wrapped in its
 * provider; each ends in the same constructor call.
 */
package cl.keycloud.smartime.data.usecase.configuration;

import cl.keycloud.smartime.common.util.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConfigurationUseCaseImpl_Factory implements Factory<GetConfigurationUseCaseImpl> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public GetConfigurationUseCaseImpl_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public GetConfigurationUseCaseImpl get() {
    return provideInstance(sharedPrefsHelperProvider);
  }

  public static GetConfigurationUseCaseImpl provideInstance(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    // Creates a new use case per call; if the provider returns one shared helper, all these use
    // cases work through that same helper.
    return new GetConfigurationUseCaseImpl(sharedPrefsHelperProvider.get());
  }

  public static GetConfigurationUseCaseImpl_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new GetConfigurationUseCaseImpl_Factory(sharedPrefsHelperProvider);
  }

  public static GetConfigurationUseCaseImpl newGetConfigurationUseCaseImpl(
      SharedPrefsHelper sharedPrefsHelper) {
    return new GetConfigurationUseCaseImpl(sharedPrefsHelper);
  }
}
