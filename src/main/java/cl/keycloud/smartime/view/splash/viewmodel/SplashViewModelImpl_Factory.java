/*
 * Builds SplashViewModelImpl instances from three providers: a GetLoggedUserUseCase, a
 * PlayServiceUpToDateUseCase and a SessionManager. A factory instance stores the providers, and
 * its get() delegates to the static provideInstance, which resolves each provider once and passes
 * the results to the constructor in that fixed order. create wraps providers in a new factory,
 * while newSplashViewModelImpl skips providers and takes ready instances.
 */
package cl.keycloud.smartime.view.splash.viewmodel;

import cl.keycloud.smartime.data.local.sharedpreference.SessionManager;
import cl.keycloud.smartime.data.usecase.playservice.PlayServiceUpToDateUseCase;
import cl.keycloud.smartime.data.usecase.user.GetLoggedUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModelImpl_Factory implements Factory<SplashViewModelImpl> {
  private final Provider<GetLoggedUserUseCase> getLoggedUserUseCaseProvider;

  private final Provider<PlayServiceUpToDateUseCase> playServiceUpToDateUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public SplashViewModelImpl_Factory(
      Provider<GetLoggedUserUseCase> getLoggedUserUseCaseProvider,
      Provider<PlayServiceUpToDateUseCase> playServiceUpToDateUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.getLoggedUserUseCaseProvider = getLoggedUserUseCaseProvider;
    this.playServiceUpToDateUseCaseProvider = playServiceUpToDateUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public SplashViewModelImpl get() {
    // Each call yields a new SplashViewModelImpl and calls get() afresh on every provider, because
    // nothing is cached here.
    return provideInstance(getLoggedUserUseCaseProvider, playServiceUpToDateUseCaseProvider, sessionManagerProvider);
  }

  public static SplashViewModelImpl provideInstance(
      Provider<GetLoggedUserUseCase> getLoggedUserUseCaseProvider,
      Provider<PlayServiceUpToDateUseCase> playServiceUpToDateUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    // Java evaluates arguments left to right, so both use cases are obtained before the
    // SessionManager.
    return new SplashViewModelImpl(getLoggedUserUseCaseProvider.get(), playServiceUpToDateUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static SplashViewModelImpl_Factory create(
      Provider<GetLoggedUserUseCase> getLoggedUserUseCaseProvider,
      Provider<PlayServiceUpToDateUseCase> playServiceUpToDateUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new SplashViewModelImpl_Factory(getLoggedUserUseCaseProvider, playServiceUpToDateUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without any
   * Provider.
   */
  public static SplashViewModelImpl newSplashViewModelImpl(
      GetLoggedUserUseCase getLoggedUserUseCase, PlayServiceUpToDateUseCase playServiceUpToDateUseCase,
      SessionManager sessionManager) {
    return new SplashViewModelImpl(getLoggedUserUseCase, playServiceUpToDateUseCase, sessionManager);
  }
}
