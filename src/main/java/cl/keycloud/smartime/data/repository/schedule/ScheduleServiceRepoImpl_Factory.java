/*
 * Builds ScheduleServiceRepoImpl objects for Dagger's Factory interface by pulling a
 * ScheduleService from a stored Provider when an instance is requested. create wraps the provider
 * once, get delegates to provideInstance, and newScheduleServiceRepoImpl skips providers for
 * callers that already hold a service.
 */
package cl.keycloud.smartime.data.repository.schedule;

import cl.keycloud.smartime.data.remote.schedule.ScheduleService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleServiceRepoImpl_Factory implements Factory<ScheduleServiceRepoImpl> {
  /**
   * Only read inside provideInstance, so constructing the factory does not yet obtain a
   * ScheduleService.
   */
  private final Provider<ScheduleService> scheduleServiceProvider;

  public ScheduleServiceRepoImpl_Factory(Provider<ScheduleService> scheduleServiceProvider) {
    this.scheduleServiceProvider = scheduleServiceProvider;
  }

  @Override
  public ScheduleServiceRepoImpl get() {
    return provideInstance(scheduleServiceProvider);
  }

  public static ScheduleServiceRepoImpl provideInstance(
      Provider<ScheduleService> scheduleServiceProvider) {
    // Each call builds a fresh repository; whether the service inside it is shared depends on what
    // the provider hands back.
    return new ScheduleServiceRepoImpl(scheduleServiceProvider.get());
  }

  public static ScheduleServiceRepoImpl_Factory create(
      Provider<ScheduleService> scheduleServiceProvider) {
    return new ScheduleServiceRepoImpl_Factory(scheduleServiceProvider);
  }

  public static ScheduleServiceRepoImpl newScheduleServiceRepoImpl(
      ScheduleService scheduleService) {
    return new ScheduleServiceRepoImpl(scheduleService);
  }
}
