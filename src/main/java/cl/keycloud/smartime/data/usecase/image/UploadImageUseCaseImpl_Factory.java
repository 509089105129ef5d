/*
 * Creates UploadImageUseCaseImpl objects for Dagger, giving each one the FirebaseRepo drawn from a
 * stored provider. The provider is resolved only when get() runs, not when the factory is built.
 */
package cl.keycloud.smartime.data.usecase.image;

import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadImageUseCaseImpl_Factory implements Factory<UploadImageUseCaseImpl> {
  private final Provider<FirebaseRepo> firebaseRepoProvider;

  public UploadImageUseCaseImpl_Factory(Provider<FirebaseRepo> firebaseRepoProvider) {
    this.firebaseRepoProvider = firebaseRepoProvider;
  }

  @Override
  public UploadImageUseCaseImpl get() {
    return provideInstance(firebaseRepoProvider);
  }

  public static UploadImageUseCaseImpl provideInstance(Provider<FirebaseRepo> firebaseRepoProvider) {
    // The provider is asked once per use case built. Whether it returns the same FirebaseRepo each
    // time depends on how that provider is scoped.
    return new UploadImageUseCaseImpl(firebaseRepoProvider.get());
  }

  public static UploadImageUseCaseImpl_Factory create(
      Provider<FirebaseRepo> firebaseRepoProvider) {
    return new UploadImageUseCaseImpl_Factory(firebaseRepoProvider);
  }

  public static UploadImageUseCaseImpl newUploadImageUseCaseImpl(FirebaseRepo firebaseRepo) {
    return new UploadImageUseCaseImpl(firebaseRepo);
  }
}
