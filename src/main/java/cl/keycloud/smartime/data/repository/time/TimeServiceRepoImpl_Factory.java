/*
 * Builds TimeServiceRepoImpl objects for Dagger's Factory interface from a TimeService obtained
 * through a stored Provider. get reads the provider afresh and passes the result to the
 * constructor via provideInstance, while newTimeServiceRepoImpl accepts an already-resolved
 * TimeService directly.
 */
package cl.keycloud.smartime.data.repository.time;

import cl.keycloud.smartime.data.remote.time.TimeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeServiceRepoImpl_Factory implements Factory<TimeServiceRepoImpl> {
  private final Provider<TimeService> timeServiceProvider;

  public TimeServiceRepoImpl_Factory(Provider<TimeService> timeServiceProvider) {
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public TimeServiceRepoImpl get() {
    return provideInstance(timeServiceProvider);
  }

  public static TimeServiceRepoImpl provideInstance(Provider<TimeService> timeServiceProvider) {
    // A new repository is made per call; a null provider fails here with NullPointerException
    // rather than when the factory is constructed.
    return new TimeServiceRepoImpl(timeServiceProvider.get());
  }

  public static TimeServiceRepoImpl_Factory create(Provider<TimeService> timeServiceProvider) {
    return new TimeServiceRepoImpl_Factory(timeServiceProvider);
  }

  public static TimeServiceRepoImpl newTimeServiceRepoImpl(TimeService timeService) {
    return new TimeServiceRepoImpl(timeService);
  }
}
