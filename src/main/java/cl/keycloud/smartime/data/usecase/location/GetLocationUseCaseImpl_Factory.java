/*
 * Produces GetLocationUseCaseImpl objects for Dagger. Each is built with an Android Context taken
 * from a stored provider at the moment get() is called.
 */
package cl.keycloud.smartime.data.usecase.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocationUseCaseImpl_Factory implements Factory<GetLocationUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public GetLocationUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetLocationUseCaseImpl get() {
    return provideInstance(contextProvider);
  }

  public static GetLocationUseCaseImpl provideInstance(Provider<Context> contextProvider) {
    return new GetLocationUseCaseImpl(contextProvider.get());
  }

  /**
   * Returns a new factory on every call because the factory must hold its own Context provider;
   * the no-argument factories share one instance instead.
   */
  public static GetLocationUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new GetLocationUseCaseImpl_Factory(contextProvider);
  }

  public static GetLocationUseCaseImpl newGetLocationUseCaseImpl(Context context) {
    return new GetLocationUseCaseImpl(context);
  }
}
