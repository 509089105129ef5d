/*
 * Supplies RegisterUserServiceRepoImpl objects to Dagger, wrapping a RegisterService taken from a
 * stored Provider. Every get() goes through provideInstance, which asks the Provider again and
 * builds a new repository, so the factory never caches what it returns.
 */
package cl.keycloud.smartime.data.repository.register;

import cl.keycloud.smartime.data.remote.register.RegisterService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserServiceRepoImpl_Factory implements Factory<RegisterUserServiceRepoImpl> {
  private final Provider<RegisterService> registerServiceProvider;

  public RegisterUserServiceRepoImpl_Factory(
      Provider<RegisterService> registerServiceProvider) {
    this.registerServiceProvider = registerServiceProvider;
  }

  @Override
  public RegisterUserServiceRepoImpl get() {
    return provideInstance(registerServiceProvider);
  }

  public static RegisterUserServiceRepoImpl provideInstance(
      Provider<RegisterService> registerServiceProvider) {
    return new RegisterUserServiceRepoImpl(registerServiceProvider.get());
  }

  public static RegisterUserServiceRepoImpl_Factory create(
      Provider<RegisterService> registerServiceProvider) {
    return new RegisterUserServiceRepoImpl_Factory(registerServiceProvider);
  }

  /**
   * Takes an already resolved RegisterService, leaving the caller responsible for where it came
   * from.
   */
  public static RegisterUserServiceRepoImpl newRegisterUserServiceRepoImpl(
      RegisterService registerService) {
    return new RegisterUserServiceRepoImpl(registerService);
  }
}
