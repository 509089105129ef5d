/*
 * Connects SplashFragment to dagger.android: its class keys a map entry holding the builder of a
 * subcomponent that injects it with bindings from SplashFragmentModule.
 */
package cl.keycloud.smartime.view.di;

import androidx.fragment.app.Fragment;

import cl.keycloud.smartime.view.splash.di.SplashFragmentModule;
import cl.keycloud.smartime.view.splash.view.SplashFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SplashActivityModule_ProvideSplashFragment.SplashFragmentSubcomponent.class)
public abstract class SplashActivityModule_ProvideSplashFragment {

	private SplashActivityModule_ProvideSplashFragment() {
	}

	@Binds
	@IntoMap
	@FragmentKey(SplashFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Builder builder);

	@Subcomponent(modules = SplashFragmentModule.class)
	public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<SplashFragment> {
		}
	}

}
