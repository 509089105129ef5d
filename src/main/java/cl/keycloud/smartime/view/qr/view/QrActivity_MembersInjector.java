/*
 * Sets the fragmentInjector field of a QrActivity to a DispatchingAndroidInjector for fragments.
 * The provider is kept from construction, and each injectMembers call asks it for a value and
 * passes that to injectFragmentInjector, which writes the field without any check.
 */
package cl.keycloud.smartime.view.qr.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class QrActivity_MembersInjector implements MembersInjector<QrActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public QrActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<QrActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new QrActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(QrActivity instance) {
    // Calling injectMembers again overwrites the field with whatever the provider returns at that
    // time.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(QrActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
