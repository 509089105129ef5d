/*
 * Adds a QrActivity entry to the activity injector-factory map, keyed by QrActivity.class and
 * backed by the builder of a subcomponent built from QrActivityModule. Each injected QrActivity
 * gets its own subcomponent, so bindings marked ActivityScoped are shared within that one activity
 * instance and not across activities.
 */
package cl.keycloud.smartime.common.di;

import android.app.Activity;

import cl.keycloud.smartime.common.di.scope.ActivityScoped;
import cl.keycloud.smartime.view.di.QrActivityModule;
import cl.keycloud.smartime.view.qr.view.QrActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilder_BindQrActivity$app_release.QrActivitySubcomponent.class)
public abstract class ActivityBuilder_BindQrActivity$app_release {
  private ActivityBuilder_BindQrActivity$app_release() {}

  @Binds
  @IntoMap
  @ActivityKey(QrActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      QrActivitySubcomponent.Builder builder);

  /**
   * Activity scope ties scoped bindings from QrActivityModule to this subcomponent's lifetime.
   */
  @ActivityScoped
  @Subcomponent(modules = QrActivityModule.class)
  public interface QrActivitySubcomponent extends AndroidInjector<QrActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QrActivity> {}
  }
}
