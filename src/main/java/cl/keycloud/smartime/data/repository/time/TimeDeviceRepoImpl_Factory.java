/*
 * Supplies TimeDeviceRepoImpl objects through Dagger's Factory interface with no dependencies, so
 * one static factory instance can serve every caller.
 */
package cl.keycloud.smartime.data.repository.time;

import dagger.internal.Factory;

public final class TimeDeviceRepoImpl_Factory implements Factory<TimeDeviceRepoImpl> {
  private static final TimeDeviceRepoImpl_Factory INSTANCE = new TimeDeviceRepoImpl_Factory();

  @Override
  public TimeDeviceRepoImpl get() {
    return provideInstance();
  }

  public static TimeDeviceRepoImpl provideInstance() {
    return new TimeDeviceRepoImpl();
  }

  public static TimeDeviceRepoImpl_Factory create() {
    // Returns the same static INSTANCE on every call, since the factory holds no per-binding
    // state.
    return INSTANCE;
  }

  public static TimeDeviceRepoImpl newTimeDeviceRepoImpl() {
    return new TimeDeviceRepoImpl();
  }
}
