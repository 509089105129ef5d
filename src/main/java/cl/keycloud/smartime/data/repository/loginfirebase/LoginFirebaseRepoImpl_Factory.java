/*
 * Supplies LoginFirebaseRepoImpl objects to Dagger, handing each one a FirebaseRepo drawn from a
 * stored Provider. The Provider is typed by the FirebaseRepo interface, so the concrete repository
 * used is chosen by the binding.
 */
package cl.keycloud.smartime.data.repository.loginfirebase;

import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginFirebaseRepoImpl_Factory implements Factory<LoginFirebaseRepoImpl> {
  private final Provider<FirebaseRepo> firebaseRepoProvider;

  public LoginFirebaseRepoImpl_Factory(Provider<FirebaseRepo> firebaseRepoProvider) {
    this.firebaseRepoProvider = firebaseRepoProvider;
  }

  @Override
  public LoginFirebaseRepoImpl get() {
    return provideInstance(firebaseRepoProvider);
  }

  /**
   * Resolves the Provider once per call and passes the result to the constructor, so each
   * repository gets whatever FirebaseRepo the binding yields at that moment.
   */
  public static LoginFirebaseRepoImpl provideInstance(Provider<FirebaseRepo> firebaseRepoProvider) {
    return new LoginFirebaseRepoImpl(firebaseRepoProvider.get());
  }

  public static LoginFirebaseRepoImpl_Factory create(
      Provider<FirebaseRepo> firebaseRepoProvider) {
    return new LoginFirebaseRepoImpl_Factory(firebaseRepoProvider);
  }

  public static LoginFirebaseRepoImpl newLoginFirebaseRepoImpl(FirebaseRepo firebaseRepo) {
    return new LoginFirebaseRepoImpl(firebaseRepo);
  }
}
