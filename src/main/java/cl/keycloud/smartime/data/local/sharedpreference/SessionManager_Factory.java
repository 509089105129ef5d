/*
 * Builds SessionManager objects for the dependency graph from a provider of SharedPrefsHelper. An
 * instance made through create holds the provider, and each get call asks it for a helper and
 * constructs a fresh SessionManager, so nothing here is cached. newSessionManager skips the
 * provider for callers that already hold a helper.
 */
package cl.keycloud.smartime.data.local.sharedpreference;

import cl.keycloud.smartime.common.util.SharedPrefsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManager_Factory implements Factory<SessionManager> {
  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public SessionManager_Factory(Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public SessionManager get() {
    return provideInstance(sharedPrefsHelperProvider);
  }

  public static SessionManager provideInstance(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SessionManager(sharedPrefsHelperProvider.get());
  }

  public static SessionManager_Factory create(
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new SessionManager_Factory(sharedPrefsHelperProvider);
  }

  public static SessionManager newSessionManager(SharedPrefsHelper sharedPrefsHelper) {
    return new SessionManager(sharedPrefsHelper);
  }
}
