/*
 * Supplies QrViewModelImpl objects with no constructor arguments; create shares the one INSTANCE
 * of this stateless factory, while get, provideInstance and newQrViewModelImpl each build a new
 * view model.
 */
package cl.keycloud.smartime.view.qr.viewmodel;

import dagger.internal.Factory;

public final class QrViewModelImpl_Factory implements Factory<QrViewModelImpl> {
  private static final QrViewModelImpl_Factory INSTANCE = new QrViewModelImpl_Factory();

  @Override
  public QrViewModelImpl get() {
    return provideInstance();
  }

  public static QrViewModelImpl provideInstance() {
    return new QrViewModelImpl();
  }

  public static QrViewModelImpl_Factory create() {
    return INSTANCE;
  }

  public static QrViewModelImpl newQrViewModelImpl() {
    return new QrViewModelImpl();
  }
}
