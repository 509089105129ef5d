/*
 * Wires MapFragment into dagger.android member injection through its own subcomponent, whose
 * bindings come from MapFragmentModule.
 */
package cl.keycloud.smartime.view.di;

import androidx.fragment.app.Fragment;

import cl.keycloud.smartime.view.map.di.MapFragmentModule;
import cl.keycloud.smartime.view.map.view.MapFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ProvideMapFragment.MapFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvideMapFragment {

	private MainActivityModule_ProvideMapFragment() {
	}

	/**
	 * Adds the subcomponent builder to the multibound map keyed by MapFragment.class; the
	 * dispatching injector looks up the fragment's class there when injecting it.
	 */
	@Binds
	@IntoMap
	@FragmentKey(MapFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MapFragmentSubcomponent.Builder builder);

	@Subcomponent(modules = MapFragmentModule.class)
	public interface MapFragmentSubcomponent extends AndroidInjector<MapFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<MapFragment> {
		}
	}

}
