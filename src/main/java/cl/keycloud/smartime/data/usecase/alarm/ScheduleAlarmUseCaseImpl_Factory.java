/*
 * Creates ScheduleAlarmUseCaseImpl objects for Dagger's Factory interface, passing in an Android
 * Context taken from a stored Provider when an instance is requested. create wraps the provider,
 * get defers to provideInstance, and newScheduleAlarmUseCaseImpl takes a Context directly.
 */
package cl.keycloud.smartime.data.usecase.alarm;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleAlarmUseCaseImpl_Factory implements Factory<ScheduleAlarmUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public ScheduleAlarmUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduleAlarmUseCaseImpl get() {
    return provideInstance(contextProvider);
  }

  public static ScheduleAlarmUseCaseImpl provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched on each call, so every use case built here gets whatever the provider
    // returns at that moment.
    return new ScheduleAlarmUseCaseImpl(contextProvider.get());
  }

  public static ScheduleAlarmUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new ScheduleAlarmUseCaseImpl_Factory(contextProvider);
  }

  public static ScheduleAlarmUseCaseImpl newScheduleAlarmUseCaseImpl(Context context) {
    return new ScheduleAlarmUseCaseImpl(context);
  }
}
