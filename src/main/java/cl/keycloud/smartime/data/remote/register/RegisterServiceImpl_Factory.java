/*
 * Supplies RegisterServiceImpl objects to Dagger from a stored Provider of RegisterApi; get()
 * resolves the Provider and constructs a new service on every call.
 */
package cl.keycloud.smartime.data.remote.register;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterServiceImpl_Factory implements Factory<RegisterServiceImpl> {
  private final Provider<RegisterApi> registerApiProvider;

  public RegisterServiceImpl_Factory(Provider<RegisterApi> registerApiProvider) {
    this.registerApiProvider = registerApiProvider;
  }

  @Override
  public RegisterServiceImpl get() {
    return provideInstance(registerApiProvider);
  }

  public static RegisterServiceImpl provideInstance(Provider<RegisterApi> registerApiProvider) {
    return new RegisterServiceImpl(registerApiProvider.get());
  }

  public static RegisterServiceImpl_Factory create(Provider<RegisterApi> registerApiProvider) {
    return new RegisterServiceImpl_Factory(registerApiProvider);
  }

  /**
   * Skips the Provider and wraps a RegisterApi the caller already holds, for use where the
   * dependency is resolved elsewhere.
   */
  public static RegisterServiceImpl newRegisterServiceImpl(RegisterApi registerApi) {
    return new RegisterServiceImpl(registerApi);
  }
}
