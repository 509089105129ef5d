/*
 * Makes RegisterUserFragment injectable through dagger.android by mapping its class to a builder
 * for a subcomponent whose extra bindings come from RegisterUserFragmentModule.
 */
package cl.keycloud.smartime.view.di;

import androidx.fragment.app.Fragment;

import cl.keycloud.smartime.view.register.di.RegisterUserFragmentModule;
import cl.keycloud.smartime.view.register.view.user.RegisterUserFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegisterActivityModule_ProvideRegisterUserFragment.RegisterUserFragmentSubcomponent.class)
public abstract class RegisterActivityModule_ProvideRegisterUserFragment {

	private RegisterActivityModule_ProvideRegisterUserFragment() {
	}

	/**
	 * The wildcard return type lets builders for different fragment types share one map of
	 * AndroidInjector.Factory values; the method just casts the builder, so no body is needed.
	 */
	@Binds
	@IntoMap
	@FragmentKey(RegisterUserFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RegisterUserFragmentSubcomponent.Builder builder);

	@Subcomponent(modules = RegisterUserFragmentModule.class)
	public interface RegisterUserFragmentSubcomponent extends AndroidInjector<RegisterUserFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RegisterUserFragment> {
		}
	}

}
