/*
 * Adds a SmartimeFirebaseMessagingService entry to the service injector-factory map, keyed by that
 * service class and backed by a subcomponent builder. The service injector uses this builder to
 * build a subcomponent for each service instance it injects.
 */
package cl.keycloud.smartime.common.di;

import android.app.Service;

import cl.keycloud.smartime.common.fcm.SmartimeFirebaseMessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ServiceBuilderModule_ContributeSmartimeFirebaseMessagingService$app_release.SmartimeFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBuilderModule_ContributeSmartimeFirebaseMessagingService$app_release {
  private ServiceBuilderModule_ContributeSmartimeFirebaseMessagingService$app_release() {}

  @Binds
  @IntoMap
  @ServiceKey(SmartimeFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
      SmartimeFirebaseMessagingServiceSubcomponent.Builder builder);

  /**
   * This subcomponent has no scope annotation and lists no modules, so the service's members are
   * filled only from bindings visible in the parent component.
   */
  @Subcomponent
  public interface SmartimeFirebaseMessagingServiceSubcomponent extends AndroidInjector<SmartimeFirebaseMessagingService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SmartimeFirebaseMessagingService> {}
  }
}
