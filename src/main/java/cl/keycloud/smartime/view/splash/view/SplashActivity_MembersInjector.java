/*
 * Fills the fragmentInjector field of a SplashActivity with a DispatchingAndroidInjector<Fragment>
 * taken from a provider. injectMembers pulls one value from the provider on each call and hands it
 * to the static injectFragmentInjector, which only assigns the field.
 */
package cl.keycloud.smartime.view.splash.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SplashActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new SplashActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get() is called on every injection, so whether activities share one injector depends on how
    // the provider is bound.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(SplashActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
