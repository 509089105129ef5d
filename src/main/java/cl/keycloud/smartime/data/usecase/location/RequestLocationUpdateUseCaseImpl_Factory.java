/*
 * Supplies RequestLocationUpdateUseCaseImpl objects to Dagger. The factory only stores a Context
 * provider; get() delegates to provideInstance(), which resolves that provider and passes the
 * Context to a new use case.
 */
package cl.keycloud.smartime.data.usecase.location;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestLocationUpdateUseCaseImpl_Factory implements Factory<RequestLocationUpdateUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public RequestLocationUpdateUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestLocationUpdateUseCaseImpl get() {
    return provideInstance(contextProvider);
  }

  public static RequestLocationUpdateUseCaseImpl provideInstance(
      Provider<Context> contextProvider) {
    return new RequestLocationUpdateUseCaseImpl(contextProvider.get());
  }

  public static RequestLocationUpdateUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new RequestLocationUpdateUseCaseImpl_Factory(contextProvider);
  }

  /**
   * The caller passes the Context directly, so no provider is consulted and the caller decides
   * which Context the use case receives.
   */
  public static RequestLocationUpdateUseCaseImpl newRequestLocationUpdateUseCaseImpl(
      Context context) {
    return new RequestLocationUpdateUseCaseImpl(context);
  }
}
