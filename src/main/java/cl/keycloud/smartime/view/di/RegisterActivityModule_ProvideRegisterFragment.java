/*
 * Binds RegisterFragment to its own injector subcomponent, configured by RegisterFragmentModule,
 * and places that subcomponent's builder in the fragment injector map under
 * RegisterFragment.class.
 */
package cl.keycloud.smartime.view.di;

import androidx.fragment.app.Fragment;

import cl.keycloud.smartime.view.register.di.RegisterFragmentModule;
import cl.keycloud.smartime.view.register.view.RegisterFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegisterActivityModule_ProvideRegisterFragment.RegisterFragmentSubcomponent.class)
public abstract class RegisterActivityModule_ProvideRegisterFragment {

	private RegisterActivityModule_ProvideRegisterFragment() {
	}

	/**
	 * Takes effect only when a parent component includes this module; without it, injecting a
	 * RegisterFragment fails because no factory is found for its class.
	 */
	@Binds
	@IntoMap
	@FragmentKey(RegisterFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RegisterFragmentSubcomponent.Builder builder);

	@Subcomponent(modules = RegisterFragmentModule.class)
	public interface RegisterFragmentSubcomponent extends AndroidInjector<RegisterFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RegisterFragment> {
		}
	}

}
