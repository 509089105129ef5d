/*
 * Produces PlayServiceUpToDateUseCaseImpl objects for Dagger. Each one gets the Context resolved
 * from the provider passed to the constructor or to create().
 */
package cl.keycloud.smartime.data.usecase.playservice;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayServiceUpToDateUseCaseImpl_Factory implements Factory<PlayServiceUpToDateUseCaseImpl> {
  private final Provider<Context> contextProvider;

  public PlayServiceUpToDateUseCaseImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayServiceUpToDateUseCaseImpl get() {
    return provideInstance(contextProvider);
  }

  /**
   * Being static, this lets code that holds only a provider build the use case without a factory
   * instance; get() simply forwards its stored provider here.
   */
  public static PlayServiceUpToDateUseCaseImpl provideInstance(
      Provider<Context> contextProvider) {
    return new PlayServiceUpToDateUseCaseImpl(contextProvider.get());
  }

  public static PlayServiceUpToDateUseCaseImpl_Factory create(
      Provider<Context> contextProvider) {
    return new PlayServiceUpToDateUseCaseImpl_Factory(contextProvider);
  }

  public static PlayServiceUpToDateUseCaseImpl newPlayServiceUpToDateUseCaseImpl(
      Context context) {
    return new PlayServiceUpToDateUseCaseImpl(context);
  }
}
