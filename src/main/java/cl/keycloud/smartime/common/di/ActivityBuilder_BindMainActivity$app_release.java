package cl.keycloud.smartime.common.di;

import android.app.Activity;

import cl.keycloud.smartime.common.di.scope.ActivityScoped;
import cl.keycloud.smartime.view.di.MainActivityModule;
import cl.keycloud.smartime.view.main.view.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registering the subcomponent here is what makes its Builder available for the binding below.
 * Without it the Builder cannot be resolved.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindMainActivity$app_release.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity$app_release {
  private ActivityBuilder_BindMainActivity$app_release() {}

  /**
   * Adds the Builder to the activity-keyed factory map. The dispatcher can inject MainActivity
   * only through this entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings from MainActivityModule are kept once per subcomponent, that is, once
   * per injected MainActivity.
   */
  @ActivityScoped
  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
