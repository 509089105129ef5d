/*
 * Adds QrFragment to dagger.android injection by pairing its class with a builder for a
 * subcomponent that uses QrFragmentModule.
 */
package cl.keycloud.smartime.view.di;

import androidx.fragment.app.Fragment;

import cl.keycloud.smartime.view.qr.di.QrFragmentModule;
import cl.keycloud.smartime.view.qr.view.QrFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = QrActivityModule_ProvideQrFragment.QrFragmentSubcomponent.class)
public abstract class QrActivityModule_ProvideQrFragment {

	private QrActivityModule_ProvideQrFragment() {
	}

	@Binds
	@IntoMap
	@FragmentKey(QrFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(QrFragmentSubcomponent.Builder builder);

	/**
	 * A child of whichever component installs this module, so QrFragmentModule bindings can depend
	 * on the parent's bindings but not the reverse.
	 */
	@Subcomponent(modules = QrFragmentModule.class)
	public interface QrFragmentSubcomponent extends AndroidInjector<QrFragment> {
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<QrFragment> {
		}
	}

}
