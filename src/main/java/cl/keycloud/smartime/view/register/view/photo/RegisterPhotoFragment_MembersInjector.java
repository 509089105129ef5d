/*
 * Assigns a RegisterPhotoViewModel to the registerPhotoViewModel field of a RegisterPhotoFragment.
 * The injector keeps one provider. injectMembers asks that provider for a view model and passes it
 * to the static setter, which callers can also use on its own with a view model built elsewhere.
 */
package cl.keycloud.smartime.view.register.view.photo;

import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPhotoFragment_MembersInjector implements MembersInjector<RegisterPhotoFragment> {
  private final Provider<RegisterPhotoViewModel> registerPhotoViewModelProvider;

  public RegisterPhotoFragment_MembersInjector(
      Provider<RegisterPhotoViewModel> registerPhotoViewModelProvider) {
    this.registerPhotoViewModelProvider = registerPhotoViewModelProvider;
  }

  public static MembersInjector<RegisterPhotoFragment> create(
      Provider<RegisterPhotoViewModel> registerPhotoViewModelProvider) {
    return new RegisterPhotoFragment_MembersInjector(registerPhotoViewModelProvider);
  }

  @Override
  public void injectMembers(RegisterPhotoFragment instance) {
    // The provider is asked on every call, so injecting the same fragment twice overwrites the
    // field with whatever the second get() returns.
    injectRegisterPhotoViewModel(instance, registerPhotoViewModelProvider.get());
  }

  public static void injectRegisterPhotoViewModel(RegisterPhotoFragment instance,
      RegisterPhotoViewModel registerPhotoViewModel) {
    instance.registerPhotoViewModel = registerPhotoViewModel;
  }
}
