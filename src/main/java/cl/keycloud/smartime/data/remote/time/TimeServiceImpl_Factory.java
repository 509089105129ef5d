/*
 * Supplies TimeServiceImpl objects to Dagger: create() wraps a Provider of TimeApi, and each get()
 * resolves it and builds a new service.
 */
package cl.keycloud.smartime.data.remote.time;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeServiceImpl_Factory implements Factory<TimeServiceImpl> {
  private final Provider<TimeApi> timeApiProvider;

  public TimeServiceImpl_Factory(Provider<TimeApi> timeApiProvider) {
    this.timeApiProvider = timeApiProvider;
  }

  @Override
  public TimeServiceImpl get() {
    return provideInstance(timeApiProvider);
  }

  /**
   * The Provider is called once for each service built here, and its result goes straight to the
   * constructor.
   */
  public static TimeServiceImpl provideInstance(Provider<TimeApi> timeApiProvider) {
    return new TimeServiceImpl(timeApiProvider.get());
  }

  public static TimeServiceImpl_Factory create(Provider<TimeApi> timeApiProvider) {
    return new TimeServiceImpl_Factory(timeApiProvider);
  }

  public static TimeServiceImpl newTimeServiceImpl(TimeApi timeApi) {
    return new TimeServiceImpl(timeApi);
  }
}
