/*
 * Fills three view model fields of a RegisterFragment for Dagger: a RegisterViewModel, a
 * RegisterUserViewModel and a RegisterPhotoViewModel. The constructor keeps one provider per
 * field, and injectMembers fetches from each provider and passes the value to its own static
 * inject method, which writes the field directly. Each static method sets one field and leaves the
 * others as they are.
 */
package cl.keycloud.smartime.view.register.view;

import cl.keycloud.smartime.view.register.viewmodel.RegisterViewModel;
import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel;
import cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterViewModel> registerViewModelProvider;

  private final Provider<RegisterUserViewModel> registerUserViewModelProvider;

  private final Provider<RegisterPhotoViewModel> registerPhotoViewModelProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterViewModel> registerViewModelProvider,
      Provider<RegisterUserViewModel> registerUserViewModelProvider,
      Provider<RegisterPhotoViewModel> registerPhotoViewModelProvider) {
    this.registerViewModelProvider = registerViewModelProvider;
    this.registerUserViewModelProvider = registerUserViewModelProvider;
    this.registerPhotoViewModelProvider = registerPhotoViewModelProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterViewModel> registerViewModelProvider,
      Provider<RegisterUserViewModel> registerUserViewModelProvider,
      Provider<RegisterPhotoViewModel> registerPhotoViewModelProvider) {
    return new RegisterFragment_MembersInjector(registerViewModelProvider, registerUserViewModelProvider, registerPhotoViewModelProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // Order matters only on failure: the view models are fetched and assigned one at a time, so an
    // exception from the user or photo provider leaves the fields after it unset while the earlier
    // ones are already written.
    injectRegisterViewModel(instance, registerViewModelProvider.get());
    injectRegisterUserViewModel(instance, registerUserViewModelProvider.get());
    injectRegisterPhotoViewModel(instance, registerPhotoViewModelProvider.get());
  }

  public static void injectRegisterViewModel(RegisterFragment instance,
      RegisterViewModel registerViewModel) {
    // Plain field writes like these need all three fields to be visible to this class within the
    // same package.
    instance.registerViewModel = registerViewModel;
  }

  public static void injectRegisterUserViewModel(RegisterFragment instance,
      RegisterUserViewModel registerUserViewModel) {
    instance.registerUserViewModel = registerUserViewModel;
  }

  public static void injectRegisterPhotoViewModel(RegisterFragment instance,
      RegisterPhotoViewModel registerPhotoViewModel) {
    instance.registerPhotoViewModel = registerPhotoViewModel;
  }
}
