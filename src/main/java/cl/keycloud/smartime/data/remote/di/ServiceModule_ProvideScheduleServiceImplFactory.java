/*
 * Binds ScheduleServiceImpl to the ScheduleService interface through the module's
 * provideScheduleServiceImpl, so the factory's type is Factory<ScheduleService>. get() resolves
 * the implementation provider, passes the instance to the module method, and returns the result
 * after a null check.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.schedule.ScheduleService;
import cl.keycloud.smartime.data.remote.schedule.ScheduleServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideScheduleServiceImplFactory implements Factory<ScheduleService> {
  private final ServiceModule module;

  /**
   * Provider of the concrete ScheduleServiceImpl; queried once per get().
   */
  private final Provider<ScheduleServiceImpl> scheduleServiceProvider;

  public ServiceModule_ProvideScheduleServiceImplFactory(ServiceModule module,
      Provider<ScheduleServiceImpl> scheduleServiceProvider) {
    this.module = module;
    this.scheduleServiceProvider = scheduleServiceProvider;
  }

  @Override
  public ScheduleService get() {
    return provideInstance(module, scheduleServiceProvider);
  }

  public static ScheduleService provideInstance(ServiceModule module,
      Provider<ScheduleServiceImpl> scheduleServiceProvider) {
    // The implementation is built before the module method runs.
    return proxyProvideScheduleServiceImpl(module, scheduleServiceProvider.get());
  }

  public static ServiceModule_ProvideScheduleServiceImplFactory create(ServiceModule module,
      Provider<ScheduleServiceImpl> scheduleServiceProvider) {
    return new ServiceModule_ProvideScheduleServiceImplFactory(module, scheduleServiceProvider);
  }

  public static ScheduleService proxyProvideScheduleServiceImpl(ServiceModule instance,
      ScheduleServiceImpl service) {
    // Null from provideScheduleServiceImpl triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideScheduleServiceImpl(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
