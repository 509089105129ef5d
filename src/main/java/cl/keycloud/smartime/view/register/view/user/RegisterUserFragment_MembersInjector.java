/*
 * Assigns a RegisterUserViewModel to the registerUserViewModel field of a RegisterUserFragment.
 * The instance keeps one provider, and injectMembers fetches a view model from it and hands it to
 * the static setter. Callers that already hold a view model can use the setter alone.
 */
package cl.keycloud.smartime.view.register.view.user;

import cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterUserFragment_MembersInjector implements MembersInjector<RegisterUserFragment> {
  private final Provider<RegisterUserViewModel> registerUserViewModelProvider;

  public RegisterUserFragment_MembersInjector(
      Provider<RegisterUserViewModel> registerUserViewModelProvider) {
    this.registerUserViewModelProvider = registerUserViewModelProvider;
  }

  public static MembersInjector<RegisterUserFragment> create(
      Provider<RegisterUserViewModel> registerUserViewModelProvider) {
    return new RegisterUserFragment_MembersInjector(registerUserViewModelProvider);
  }

  @Override
  public void injectMembers(RegisterUserFragment instance) {
    injectRegisterUserViewModel(instance, registerUserViewModelProvider.get());
  }

  public static void injectRegisterUserViewModel(RegisterUserFragment instance,
      RegisterUserViewModel registerUserViewModel) {
    // Writes the field directly, so the field must be visible from this package and must not be
    // final.
    instance.registerUserViewModel = registerUserViewModel;
  }
}
