/*
 * Adds a MarkActivity entry to the activity injector-factory map, keyed by MarkActivity.class and
 * backed by the builder of an activity-scoped subcomponent built from MarkActivityModule. When a
 * dispatching injector is asked to inject a MarkActivity, it looks up this builder, builds a
 * subcomponent for that activity instance and injects it.
 */
package cl.keycloud.smartime.common.di;

import android.app.Activity;

import cl.keycloud.smartime.common.di.scope.ActivityScoped;
import cl.keycloud.smartime.view.di.MarkActivityModule;
import cl.keycloud.smartime.view.mark.view.MarkActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindMarkActivity$app_release.MarkActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMarkActivity$app_release {
  /**
   * The private constructor keeps the class from being instantiated; it exists only to carry the
   * module annotations.
   */
  private ActivityBuilder_BindMarkActivity$app_release() {}

  @Binds
  @IntoMap
  @ActivityKey(MarkActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      MarkActivitySubcomponent.Builder builder);

  @ActivityScoped
  @Subcomponent(modules = MarkActivityModule.class)
  public interface MarkActivitySubcomponent extends AndroidInjector<MarkActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MarkActivity> {}
  }
}
