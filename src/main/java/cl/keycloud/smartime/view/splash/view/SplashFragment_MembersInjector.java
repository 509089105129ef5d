/*
 * Sets the splashViewModel field of a SplashFragment from a Provider<SplashViewModel>.
 * injectMembers asks the provider for a value and passes it to the static injectSplashViewModel,
 * which can also be called directly with any SplashViewModel.
 */
package cl.keycloud.smartime.view.splash.view;

import cl.keycloud.smartime.view.splash.viewmodel.SplashViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<SplashViewModel> splashViewModelProvider;

  public SplashFragment_MembersInjector(Provider<SplashViewModel> splashViewModelProvider) {
    this.splashViewModelProvider = splashViewModelProvider;
  }

  public static MembersInjector<SplashFragment> create(
      Provider<SplashViewModel> splashViewModelProvider) {
    return new SplashFragment_MembersInjector(splashViewModelProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectSplashViewModel(instance, splashViewModelProvider.get());
  }

  public static void injectSplashViewModel(SplashFragment instance,
      SplashViewModel splashViewModel) {
    // This is a plain assignment with no null check, and it requires the field to be visible from
    // this package.
    instance.splashViewModel = splashViewModel;
  }
}
