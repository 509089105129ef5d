/*
 * Assigns a LoginViewModel into a LoginFragment that already exists, through Dagger's
 * member-injection contract. injectMembers() asks the stored provider for a value and hands it to
 * the static setter, which writes the fragment's field directly.
 */
package cl.keycloud.smartime.view.login.view;

import cl.keycloud.smartime.view.login.viewmodel.LoginViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginViewModel> loginViewModelProvider;

  public LoginFragment_MembersInjector(Provider<LoginViewModel> loginViewModelProvider) {
    this.loginViewModelProvider = loginViewModelProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginViewModel> loginViewModelProvider) {
    return new LoginFragment_MembersInjector(loginViewModelProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectLoginViewModel(instance, loginViewModelProvider.get());
  }

  public static void injectLoginViewModel(LoginFragment instance, LoginViewModel loginViewModel) {
    // Writes the field directly, so loginViewModel must stay visible to this package.
    instance.loginViewModel = loginViewModel;
  }
}
