/*
 * Builds GetMarksUseCaseImpl objects for Dagger, injecting a FirebaseRepo obtained from the
 * provider given at creation.
 */
package cl.keycloud.smartime.data.usecase.mark;

import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMarksUseCaseImpl_Factory implements Factory<GetMarksUseCaseImpl> {
  /**
   * The provider is kept unresolved in the constructor, so the repository is only requested when a
   * use case is actually built.
   */
  private final Provider<FirebaseRepo> firebaseRepoProvider;

  public GetMarksUseCaseImpl_Factory(Provider<FirebaseRepo> firebaseRepoProvider) {
    this.firebaseRepoProvider = firebaseRepoProvider;
  }

  @Override
  public GetMarksUseCaseImpl get() {
    return provideInstance(firebaseRepoProvider);
  }

  public static GetMarksUseCaseImpl provideInstance(Provider<FirebaseRepo> firebaseRepoProvider) {
    return new GetMarksUseCaseImpl(firebaseRepoProvider.get());
  }

  public static GetMarksUseCaseImpl_Factory create(Provider<FirebaseRepo> firebaseRepoProvider) {
    return new GetMarksUseCaseImpl_Factory(firebaseRepoProvider);
  }

  /**
   * Same construction as provideInstance(), but it takes a repository that is already resolved.
   */
  public static GetMarksUseCaseImpl newGetMarksUseCaseImpl(FirebaseRepo firebaseRepo) {
    return new GetMarksUseCaseImpl(firebaseRepo);
  }
}
