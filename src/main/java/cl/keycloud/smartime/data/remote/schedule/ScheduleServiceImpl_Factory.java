/*
 * Supplies ScheduleServiceImpl objects to Dagger, keeping a Provider of ScheduleApi so the API is
 * looked up only when a service is built.
 */
package cl.keycloud.smartime.data.remote.schedule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleServiceImpl_Factory implements Factory<ScheduleServiceImpl> {
  private final Provider<ScheduleApi> scheduleApiProvider;

  public ScheduleServiceImpl_Factory(Provider<ScheduleApi> scheduleApiProvider) {
    this.scheduleApiProvider = scheduleApiProvider;
  }

  @Override
  public ScheduleServiceImpl get() {
    return provideInstance(scheduleApiProvider);
  }

  public static ScheduleServiceImpl provideInstance(Provider<ScheduleApi> scheduleApiProvider) {
    return new ScheduleServiceImpl(scheduleApiProvider.get());
  }

  /**
   * Returns a new factory around the given Provider each time; the Provider itself is not called
   * until get() runs.
   */
  public static ScheduleServiceImpl_Factory create(Provider<ScheduleApi> scheduleApiProvider) {
    return new ScheduleServiceImpl_Factory(scheduleApiProvider);
  }

  public static ScheduleServiceImpl newScheduleServiceImpl(ScheduleApi scheduleApi) {
    return new ScheduleServiceImpl(scheduleApi);
  }
}
