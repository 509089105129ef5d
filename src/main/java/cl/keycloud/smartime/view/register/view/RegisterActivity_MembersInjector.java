/*
 * Provides a RegisterActivity with the DispatchingAndroidInjector it holds for its fragments.
 * create and the constructor keep the provider; injectMembers reads it once per call and passes
 * the injector to the static injectFragmentInjector, which assigns the activity's fragmentInjector
 * field.
 */
package cl.keycloud.smartime.view.register.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new RegisterActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(RegisterActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // The field must be reachable from this class, so it cannot be private in RegisterActivity; a
    // null injector is stored as is.
    instance.fragmentInjector = fragmentInjector;
  }
}
