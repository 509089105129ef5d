/*
 * Supplies GetDeviceIdUseCaseImpl objects to Dagger, passing each one the Context obtained from
 * the provider the factory was created with.
 */
package cl.keycloud.smartime.data.usecase.user;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDeviceIdUseCaseImpl_Factory implements Factory<GetDeviceIdUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public GetDeviceIdUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetDeviceIdUseCaseImpl get() {
    // Routing through the static provideInstance() gives both paths one construction step; the
    // Context is looked up again on every call.
    return provideInstance(contextProvider);
  }

  public static GetDeviceIdUseCaseImpl provideInstance(Provider<Context> contextProvider) {
    return new GetDeviceIdUseCaseImpl(contextProvider.get());
  }

  public static GetDeviceIdUseCaseImpl_Factory create(Provider<Context> contextProvider) {
    return new GetDeviceIdUseCaseImpl_Factory(contextProvider);
  }

  public static GetDeviceIdUseCaseImpl newGetDeviceIdUseCaseImpl(Context context) {
    return new GetDeviceIdUseCaseImpl(context);
  }
}
