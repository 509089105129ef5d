/*
 * Supplies FirebaseRepoImpl objects to Dagger, building each around an Android Context taken from
 * a stored Provider when get() is called.
 */
package cl.keycloud.smartime.data.repository.firebase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseRepoImpl_Factory implements Factory<FirebaseRepoImpl> {
  private final Provider<Context> contextProvider;

  public FirebaseRepoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRepoImpl get() {
    return provideInstance(contextProvider);
  }

  public static FirebaseRepoImpl provideInstance(Provider<Context> contextProvider) {
    // Which Context arrives here, and whether it is the same one on every call, is decided by the
    // Provider's binding, not by this factory.
    return new FirebaseRepoImpl(contextProvider.get());
  }

  public static FirebaseRepoImpl_Factory create(Provider<Context> contextProvider) {
    return new FirebaseRepoImpl_Factory(contextProvider);
  }

  public static FirebaseRepoImpl newFirebaseRepoImpl(Context context) {
    return new FirebaseRepoImpl(context);
  }
}
