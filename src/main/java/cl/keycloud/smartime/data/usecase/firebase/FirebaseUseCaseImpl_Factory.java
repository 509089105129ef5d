/*
 * Creates FirebaseUseCaseImpl objects for Dagger's Factory interface by handing a FirebaseRepo,
 * obtained from a stored Provider, to the constructor. create wraps the provider, get routes
 * through provideInstance, and newFirebaseUseCaseImpl accepts an already-resolved FirebaseRepo.
 */
package cl.keycloud.smartime.data.usecase.firebase;

import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseUseCaseImpl_Factory implements Factory<FirebaseUseCaseImpl> {
  private final Provider<FirebaseRepo> firebaseRepoProvider;

  public FirebaseUseCaseImpl_Factory(Provider<FirebaseRepo> firebaseRepoProvider) {
    this.firebaseRepoProvider = firebaseRepoProvider;
  }

  @Override
  public FirebaseUseCaseImpl get() {
    return provideInstance(firebaseRepoProvider);
  }

  public static FirebaseUseCaseImpl provideInstance(
      Provider<FirebaseRepo> firebaseRepoProvider) {
    // Nothing is cached here: each call asks the provider for a repository and builds a new use
    // case around it.
    return new FirebaseUseCaseImpl(firebaseRepoProvider.get());
  }

  public static FirebaseUseCaseImpl_Factory create(
      Provider<FirebaseRepo> firebaseRepoProvider) {
    return new FirebaseUseCaseImpl_Factory(firebaseRepoProvider);
  }

  public static FirebaseUseCaseImpl newFirebaseUseCaseImpl(FirebaseRepo firebaseRepo) {
    return new FirebaseUseCaseImpl(firebaseRepo);
  }
}
