/*
 * Creates MarkViewModelImpl instances for Dagger, each built around a GetMarksUseCase. get calls
 * provideInstance with the stored provider, which fetches a use case and constructs the view
 * model; create wraps a provider in a new factory, and newMarkViewModelImpl skips the provider
 * when the caller already has a use case.
 */
package cl.keycloud.smartime.view.mark.viewmodel;

import cl.keycloud.smartime.data.usecase.mark.GetMarksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkViewModelImpl_Factory implements Factory<MarkViewModelImpl> {
  private final Provider<GetMarksUseCase> getMarksUseCaseProvider;

  public MarkViewModelImpl_Factory(Provider<GetMarksUseCase> getMarksUseCaseProvider) {
    this.getMarksUseCaseProvider = getMarksUseCaseProvider;
  }

  @Override
  public MarkViewModelImpl get() {
    return provideInstance(getMarksUseCaseProvider);
  }

  public static MarkViewModelImpl provideInstance(
      Provider<GetMarksUseCase> getMarksUseCaseProvider) {
    return new MarkViewModelImpl(getMarksUseCaseProvider.get());
  }

  public static MarkViewModelImpl_Factory create(
      Provider<GetMarksUseCase> getMarksUseCaseProvider) {
    return new MarkViewModelImpl_Factory(getMarksUseCaseProvider);
  }

  public static MarkViewModelImpl newMarkViewModelImpl(GetMarksUseCase getMarksUseCase) {
    return new MarkViewModelImpl(getMarksUseCase);
  }
}
