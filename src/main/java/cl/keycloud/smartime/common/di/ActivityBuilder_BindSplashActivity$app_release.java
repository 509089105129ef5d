package cl.keycloud.smartime.common.di;

import android.app.Activity;

import cl.keycloud.smartime.common.di.scope.ActivityScoped;
import cl.keycloud.smartime.view.di.SplashActivityModule;
import cl.keycloud.smartime.view.splash.view.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registering the subcomponent here is what makes its Builder available for the binding below.
 * Without it the Builder cannot be resolved.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindSplashActivity$app_release.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity$app_release {
  private ActivityBuilder_BindSplashActivity$app_release() {}

  /**
   * Adds the Builder to the activity-keyed factory map. The dispatcher can inject SplashActivity
   * only through this entry.
   */
  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  /**
   * ActivityScoped bindings from SplashActivityModule are kept once per subcomponent, that is, once
   * per injected SplashActivity.
   */
  @ActivityScoped
  @Subcomponent(modules = SplashActivityModule.class)
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
