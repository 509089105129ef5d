/*
 * Produces a SessionManager from a SharedPrefsHelper through AppModule.provideSessionManager. get
 * goes through provideInstance, which resolves the helper from its provider, then through
 * proxyProvideSessionManager, which calls the module and rejects null with a NullPointerException.
 * Because the module method runs on every get, callers that need one shared session object rely on
 * scoping applied outside this factory.
 */
package cl.keycloud.smartime.common.di;

import cl.keycloud.smartime.common.util.SharedPrefsHelper;
import cl.keycloud.smartime.data.local.sharedpreference.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final AppModule module;

  private final Provider<SharedPrefsHelper> sharedPrefsHelperProvider;

  public AppModule_ProvideSessionManagerFactory(AppModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    this.module = module;
    this.sharedPrefsHelperProvider = sharedPrefsHelperProvider;
  }

  @Override
  public SessionManager get() {
    return provideInstance(module, sharedPrefsHelperProvider);
  }

  public static SessionManager provideInstance(AppModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    // The helper is fetched fresh from its provider on each call, before the module method runs.
    return proxyProvideSessionManager(module, sharedPrefsHelperProvider.get());
  }

  public static AppModule_ProvideSessionManagerFactory create(AppModule module,
      Provider<SharedPrefsHelper> sharedPrefsHelperProvider) {
    return new AppModule_ProvideSessionManagerFactory(module, sharedPrefsHelperProvider);
  }

  public static SessionManager proxyProvideSessionManager(AppModule instance,
      SharedPrefsHelper sharedPrefsHelper) {
    return Preconditions.checkNotNull(instance.provideSessionManager(sharedPrefsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
