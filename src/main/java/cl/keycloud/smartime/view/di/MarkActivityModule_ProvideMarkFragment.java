/*
 * Lets MarkFragment be injected: its class maps to a subcomponent builder, and the subcomponent
 * uses MarkFragmentModule for the fragment's own bindings.
 */
package cl.keycloud.smartime.view.di;

import androidx.fragment.app.Fragment;

import cl.keycloud.smartime.view.mark.di.MarkFragmentModule;
import cl.keycloud.smartime.view.mark.view.MarkFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MarkActivityModule_ProvideMarkFragment.MarkFragmentSubcomponent.class)
public abstract class MarkActivityModule_ProvideMarkFragment {

	private MarkActivityModule_ProvideMarkFragment() {
	}

	@Binds
	@IntoMap
	@FragmentKey(MarkFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MarkFragmentSubcomponent.Builder builder);

	@Subcomponent(modules = MarkFragmentModule.class)
	public interface MarkFragmentSubcomponent extends AndroidInjector<MarkFragment> {
		/**
		 * The inherited AndroidInjector.Builder takes the fragment instance as a seed before
		 * build, so the fragment itself is available to the bindings in MarkFragmentModule.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MarkFragment> {
		}
	}

}
