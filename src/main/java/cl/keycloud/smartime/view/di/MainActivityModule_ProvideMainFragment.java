/*
 * Tells the dagger-android fragment dispatcher how to inject MainFragment: the subcomponent's
 * Builder is bound into the fragment-keyed factory map, and the dispatcher finds it there by
 * MainFragment's class when the fragment asks to be injected.
 */
package cl.keycloud.smartime.view.di;

import androidx.fragment.app.Fragment;

import cl.keycloud.smartime.view.main.di.MainFragmentModule;
import cl.keycloud.smartime.view.main.view.MainFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ProvideMainFragment.MainFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvideMainFragment {

	private MainActivityModule_ProvideMainFragment() {
	}

	/**
	 * Registers MainFragment's injector under its exact class key, so a subclass gets no injector
	 * from this entry.
	 */
	@Binds
	@IntoMap
	@FragmentKey(MainFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MainFragmentSubcomponent.Builder builder);

	/**
	 * Each injected MainFragment gets a fresh subcomponent from its Builder, built with
	 * MainFragmentModule's bindings.
	 */
	@Subcomponent(modules = MainFragmentModule.class)
	public interface MainFragmentSubcomponent extends AndroidInjector<MainFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MainFragment> {
		}
	}

}
