/*
 * Gives a MarkActivity the DispatchingAndroidInjector it uses for fragments: injectMembers reads
 * the provider stored at construction and passes the result to injectFragmentInjector, which
 * writes the activity's fragmentInjector field.
 */
package cl.keycloud.smartime.view.mark.view;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MarkActivity_MembersInjector implements MembersInjector<MarkActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public MarkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<MarkActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new MarkActivity_MembersInjector(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MarkActivity instance) {
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectFragmentInjector(MarkActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // Because the field is assigned directly, fragmentInjector cannot be private in MarkActivity,
    // and nothing here checks for null.
    instance.fragmentInjector = fragmentInjector;
  }
}
