/*
 * Produces the OkHttp Interceptor built by ApiModule.provideTokenInterceptor from the
 * SessionManager that sessionManagerProvider supplies. The chain runs get, then provideInstance to
 * resolve the SessionManager, then proxyProvideTokenInterceptor to call the module and check the
 * result.
 */
package cl.keycloud.smartime.common.di.module.network;

import cl.keycloud.smartime.data.local.sharedpreference.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApiModule_ProvideTokenInterceptorFactory implements Factory<Interceptor> {
  private final ApiModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public ApiModule_ProvideTokenInterceptorFactory(
      ApiModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, sessionManagerProvider);
  }

  public static Interceptor provideInstance(
      ApiModule module, Provider<SessionManager> sessionManagerProvider) {
    // The SessionManager is fetched at the moment the interceptor is built, on every get call,
    // since the factory stores neither the manager nor the interceptor.
    return proxyProvideTokenInterceptor(module, sessionManagerProvider.get());
  }

  public static ApiModule_ProvideTokenInterceptorFactory create(
      ApiModule module, Provider<SessionManager> sessionManagerProvider) {
    return new ApiModule_ProvideTokenInterceptorFactory(module, sessionManagerProvider);
  }

  public static Interceptor proxyProvideTokenInterceptor(
      ApiModule instance, SessionManager sessionManager) {
    // A null interceptor from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideTokenInterceptor(sessionManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
