/*
 * Sets up injection for RegisterPhotoFragment: a subcomponent using RegisterPhotoFragmentModule is
 * declared here, and its builder is bound into the map that dispatching injectors consult by
 * fragment class.
 */
package cl.keycloud.smartime.view.di;

import androidx.fragment.app.Fragment;

import cl.keycloud.smartime.view.register.di.RegisterPhotoFragmentModule;
import cl.keycloud.smartime.view.register.view.photo.RegisterPhotoFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RegisterActivityModule_ProvideRegisterPhotoFragment.RegisterPhotoFragmentSubcomponent.class)
public abstract class RegisterActivityModule_ProvideRegisterPhotoFragment {

	private RegisterActivityModule_ProvideRegisterPhotoFragment() {
	}

	@Binds
	@IntoMap
	@FragmentKey(RegisterPhotoFragment.class)
	abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RegisterPhotoFragmentSubcomponent.Builder builder);

	@Subcomponent(modules = RegisterPhotoFragmentModule.class)
	public interface RegisterPhotoFragmentSubcomponent extends AndroidInjector<RegisterPhotoFragment> {
		/**
		 * Left empty because AndroidInjector.Builder already declares seeding the fragment and
		 * building; each injection request creates a new subcomponent through this builder.
		 */
		@Subcomponent.Builder
		abstract class Builder extends AndroidInjector.Builder<RegisterPhotoFragment> {
		}
	}

}
