/*
 * Registers how to inject BackgroundMapFragment: a subcomponent built with
 * BackgroundMapFragmentModule supplies its dependencies, and its builder is added to the fragment
 * injector map so a dispatching injector can find it by the fragment's class.
 */
package cl.keycloud.smartime.view.di;

import androidx.fragment.app.Fragment;

import cl.keycloud.smartime.view.map.di.BackgroundMapFragmentModule;
import cl.keycloud.smartime.view.map.view.BackgroundMapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ProvideBackgroundMapFragment.BackgroundMapFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvideBackgroundMapFragment {

	/**
	 * Private so the module is never instantiated; it only holds abstract bindings.
	 */
	private MainActivityModule_ProvideBackgroundMapFragment() {
	}

	/**
	 * Keyed by the fragment class, so a second binding with the same key in one component is a
	 * duplicate-key error.
	 */
	@Binds
	@IntoMap
	@FragmentKey(BackgroundMapFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(BackgroundMapFragmentSubcomponent.Builder builder);

	@Subcomponent(modules = BackgroundMapFragmentModule.class)
	public interface BackgroundMapFragmentSubcomponent extends AndroidInjector<BackgroundMapFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<BackgroundMapFragment> {
		}
	}

}
