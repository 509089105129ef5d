/*
 * Builds RegisterUserViewModelImpl objects, whose only dependency is a RegisterPlaceholder. The
 * factory holds a provider for it. get() goes through provideInstance, which resolves the provider
 * once per call and passes the result to the constructor. newRegisterUserViewModelImpl instead
 * accepts a placeholder the caller already has.
 */
package cl.keycloud.smartime.view.register.viewmodel.user;

import cl.keycloud.smartime.view.register.viewmodel.RegisterPlaceholder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserViewModelImpl_Factory implements Factory<RegisterUserViewModelImpl> {
  private final Provider<RegisterPlaceholder> registerPlaceholderProvider;

  public RegisterUserViewModelImpl_Factory(
      Provider<RegisterPlaceholder> registerPlaceholderProvider) {
    this.registerPlaceholderProvider = registerPlaceholderProvider;
  }

  @Override
  public RegisterUserViewModelImpl get() {
    return provideInstance(registerPlaceholderProvider);
  }

  public static RegisterUserViewModelImpl provideInstance(
      Provider<RegisterPlaceholder> registerPlaceholderProvider) {
    // Whether two view models share one placeholder depends on the provider that was passed to
    // create().
    return new RegisterUserViewModelImpl(registerPlaceholderProvider.get());
  }

  public static RegisterUserViewModelImpl_Factory create(
      Provider<RegisterPlaceholder> registerPlaceholderProvider) {
    return new RegisterUserViewModelImpl_Factory(registerPlaceholderProvider);
  }

  public static RegisterUserViewModelImpl newRegisterUserViewModelImpl(
      RegisterPlaceholder registerPlaceholder) {
    return new RegisterUserViewModelImpl(registerPlaceholder);
  }
}
