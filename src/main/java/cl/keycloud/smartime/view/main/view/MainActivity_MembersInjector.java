/*
 * Sets MainActivity's fragmentInjector field for Dagger: each injectMembers call takes one value
 * from the provider and writes it through the static injectFragmentInjector, which can also be
 * called directly with a ready value.
 */
package cl.keycloud.smartime.view.main.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new MainActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // A direct field write works here because the Kotlin lateinit property exposes its field with
    // the property's public visibility.
    instance.fragmentInjector = fragmentInjector;
  }
}
