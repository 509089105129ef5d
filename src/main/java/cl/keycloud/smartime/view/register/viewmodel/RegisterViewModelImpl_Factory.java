/*
 * Supplies new RegisterViewModelImpl objects, which take no dependencies. The factory has no
 * state, so create() always returns the single shared INSTANCE, while each get() still builds a
 * new view model.
 */
package cl.keycloud.smartime.view.register.viewmodel;

import dagger.internal.Factory;

public final class RegisterViewModelImpl_Factory implements Factory<RegisterViewModelImpl> {
  private static final RegisterViewModelImpl_Factory INSTANCE = new RegisterViewModelImpl_Factory();

  @Override
  public RegisterViewModelImpl get() {
    return provideInstance();
  }

  public static RegisterViewModelImpl provideInstance() {
    return new RegisterViewModelImpl();
  }

  public static RegisterViewModelImpl_Factory create() {
    return INSTANCE;
  }

  public static RegisterViewModelImpl newRegisterViewModelImpl() {
    return new RegisterViewModelImpl();
  }
}
