/*
 * Builds SaveConfigurationUserUseCaseImpl objects for Dagger's Factory interface, injecting a
 * SharedPrefsHelper pulled from a stored Provider. It depends on the same SharedPrefsHelper type
 * as GetConfigurationUseCaseImpl_Factory, so the two use cases receive the same helper only when
 * the bound provider returns one shared object.
 */
package cl.keycloud.smartime.data.usecase.configuration;

import cl.keycloud.smartime.common.util.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveConfigurationUserUseCaseImpl_Factory implements Factory<SaveConfigurationUserUseCaseImpl> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SaveConfigurationUserUseCaseImpl_Factory(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public SaveConfigurationUserUseCaseImpl get() {
    return provideInstance(sharedPrefsHelperProvider);
  }

  public static SaveConfigurationUserUseCaseImpl provideInstance(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    // The helper is requested afresh on every get call rather than cached in this factory.
    return new SaveConfigurationUserUseCaseImpl(sharedPrefsHelperProvider.get());
  }

  public static SaveConfigurationUserUseCaseImpl_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SaveConfigurationUserUseCaseImpl_Factory(sharedPrefsHelperProvider);
  }

  public static SaveConfigurationUserUseCaseImpl newSaveConfigurationUserUseCaseImpl(
      SharedPrefsHelper sharedPrefsHelper) {
    return new SaveConfigurationUserUseCaseImpl(sharedPrefsHelper);
  }
}
