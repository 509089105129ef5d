/*
 * Builds BackgroundMapViewModelImpl objects for Dagger, each from a RequestLocationUpdateUseCase.
 * get delegates to the static provideInstance, which pulls a use case from the stored provider and
 * passes it to the constructor. newBackgroundMapViewModelImpl does the same with a use case the
 * caller already holds, and create wraps a provider in a new factory.
 */
package cl.keycloud.smartime.view.map.viewmodel;

import cl.keycloud.smartime.data.usecase.location.RequestLocationUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundMapViewModelImpl_Factory implements Factory<BackgroundMapViewModelImpl> {
  private final Provider<RequestLocationUpdateUseCase> requestLocationUpdateUseCaseProvider;

  public BackgroundMapViewModelImpl_Factory(
      Provider<RequestLocationUpdateUseCase> requestLocationUpdateUseCaseProvider) {
    this.requestLocationUpdateUseCaseProvider = requestLocationUpdateUseCaseProvider;
  }

  @Override
  public BackgroundMapViewModelImpl get() {
    return provideInstance(requestLocationUpdateUseCaseProvider);
  }

  public static BackgroundMapViewModelImpl provideInstance(
      Provider<RequestLocationUpdateUseCase> requestLocationUpdateUseCaseProvider) {
    // The provider is read here, on each get, not when the factory is constructed.
    return new BackgroundMapViewModelImpl(requestLocationUpdateUseCaseProvider.get());
  }

  public static BackgroundMapViewModelImpl_Factory create(
      Provider<RequestLocationUpdateUseCase> requestLocationUpdateUseCaseProvider) {
    return new BackgroundMapViewModelImpl_Factory(requestLocationUpdateUseCaseProvider);
  }

  public static BackgroundMapViewModelImpl newBackgroundMapViewModelImpl(
      RequestLocationUpdateUseCase requestLocationUpdateUseCase) {
    return new BackgroundMapViewModelImpl(requestLocationUpdateUseCase);
  }
}
