/*
 * Declares the LoginFragment injector: a subcomponent over LoginFragmentModule, reached through a
 * map entry keyed by LoginFragment.class.
 */
package cl.keycloud.smartime.view.di;

import androidx.fragment.app.Fragment;

import cl.keycloud.smartime.view.login.di.LoginFragmentModule;
import cl.keycloud.smartime.view.login.view.LoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SplashActivityModule_ProvideLoginFragment.LoginFragmentSubcomponent.class)
public abstract class SplashActivityModule_ProvideLoginFragment {

	/**
	 * Never constructed; Dagger reads only the annotations and abstract methods.
	 */
	private SplashActivityModule_ProvideLoginFragment() {
	}

	@Binds
	@IntoMap
	@FragmentKey(LoginFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Builder builder);

	/**
	 * Extending AndroidInjector<LoginFragment> gives the subcomponent one job, injecting a given
	 * LoginFragment's members, using LoginFragmentModule plus whatever the parent graph provides.
	 */
	@Subcomponent(modules = LoginFragmentModule.class)
	public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<LoginFragment> {
		}
	}

}
