/*
 * Creates TimeZoneUseCaseImpl objects for Dagger from a stored Context provider. The provider is
 * resolved once per get() call, and every call yields a new use case.
 */
package cl.keycloud.smartime.data.usecase.time;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeZoneUseCaseImpl_Factory implements Factory<TimeZoneUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public TimeZoneUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TimeZoneUseCaseImpl get() {
    return provideInstance(contextProvider);
  }

  public static TimeZoneUseCaseImpl provideInstance(Provider<Context> contextProvider) {
    return new TimeZoneUseCaseImpl(contextProvider.get());
  }

  /**
   * A null provider is stored as given and only shows up as a NullPointerException when get()
   * runs.
   */
  public static TimeZoneUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new TimeZoneUseCaseImpl_Factory(contextProvider);
  }

  public static TimeZoneUseCaseImpl newTimeZoneUseCaseImpl(Context context) {
    return new TimeZoneUseCaseImpl(context);
  }
}
