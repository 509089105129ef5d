/*
 * Supplies RegisterOneSignalUseCaseImpl objects through Dagger's Factory. With no dependencies the
 * factory is stateless, and create() always returns the one static instance.
 */
package cl.keycloud.smartime.data.usecase.onesignal;

import dagger.internal.Factory;

public final class RegisterOneSignalUseCaseImpl_Factory implements Factory<RegisterOneSignalUseCaseImpl> {
  private static final RegisterOneSignalUseCaseImpl_Factory INSTANCE = new RegisterOneSignalUseCaseImpl_Factory();

  @Override
  public RegisterOneSignalUseCaseImpl get() {
    // Each call constructs a new use case; nothing is cached here.
    return provideInstance();
  }

  public static RegisterOneSignalUseCaseImpl provideInstance() {
    return new RegisterOneSignalUseCaseImpl();
  }

  public static RegisterOneSignalUseCaseImpl_Factory create() {
    return INSTANCE;
  }

  public static RegisterOneSignalUseCaseImpl newRegisterOneSignalUseCaseImpl() {
    return new RegisterOneSignalUseCaseImpl();
  }
}
