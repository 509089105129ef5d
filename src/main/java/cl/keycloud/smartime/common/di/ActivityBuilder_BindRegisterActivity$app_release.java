/*
 * Adds a RegisterActivity entry to the activity injector-factory map, keyed by
 * RegisterActivity.class and backed by the builder of an activity-scoped subcomponent that uses
 * RegisterActivityModule. A dispatching injector uses this builder to create one subcomponent per
 * RegisterActivity instance and inject that activity's members.
 */
package cl.keycloud.smartime.common.di;

import android.app.Activity;

import cl.keycloud.smartime.common.di.scope.ActivityScoped;
import cl.keycloud.smartime.view.di.RegisterActivityModule;
import cl.keycloud.smartime.view.register.view.RegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindRegisterActivity$app_release.RegisterActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegisterActivity$app_release {
  private ActivityBuilder_BindRegisterActivity$app_release() {}

  /**
   * The key must match the concrete activity class, because the lookup uses the runtime class of
   * the activity being injected.
   */
  @Binds
  @IntoMap
  @ActivityKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = RegisterActivityModule.class)
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {}
  }
}
