/*
 * Creates CheckCameraPermissionUseCaseImpl objects for Dagger's Factory interface, supplying an
 * Android Context from a stored Provider when an instance is requested. get routes through
 * provideInstance, create wraps a provider in a new factory, and
 * newCheckCameraPermissionUseCaseImpl accepts a Context directly for callers that bypass
 * providers.
 */
package cl.keycloud.smartime.data.usecase.camera;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckCameraPermissionUseCaseImpl_Factory implements Factory<CheckCameraPermissionUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public CheckCameraPermissionUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CheckCameraPermissionUseCaseImpl get() {
    return provideInstance(contextProvider);
  }

  public static CheckCameraPermissionUseCaseImpl provideInstance(
      Provider<Context> contextProvider) {
    return new CheckCameraPermissionUseCaseImpl(contextProvider.get());
  }

  public static CheckCameraPermissionUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    // Each call makes a distinct factory around the given provider; no factory instance is shared.
    return new CheckCameraPermissionUseCaseImpl_Factory(contextProvider);
  }

  public static CheckCameraPermissionUseCaseImpl newCheckCameraPermissionUseCaseImpl(
      Context context) {
    return new CheckCameraPermissionUseCaseImpl(context);
  }
}
