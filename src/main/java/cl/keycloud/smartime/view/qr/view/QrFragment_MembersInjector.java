/*
 * Fills a QrFragment's qrViewModel field for Dagger: injectMembers takes a QrViewModel from the
 * provider saved by the constructor and hands it to the static injectQrViewModel, which assigns
 * the field directly.
 */
package cl.keycloud.smartime.view.qr.view;

import cl.keycloud.smartime.view.qr.viewmodel.QrViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrFragment_MembersInjector implements MembersInjector<QrFragment> {
  private final Provider<QrViewModel> qrViewModelProvider;

  public QrFragment_MembersInjector(Provider<QrViewModel> qrViewModelProvider) {
    this.qrViewModelProvider = qrViewModelProvider;
  }

  public static MembersInjector<QrFragment> create(Provider<QrViewModel> qrViewModelProvider) {
    return new QrFragment_MembersInjector(qrViewModelProvider);
  }

  @Override
  public void injectMembers(QrFragment instance) {
    // The provider is asked on every call, so the value stored depends on how that provider is
    // bound.
    injectQrViewModel(instance, qrViewModelProvider.get());
  }

  public static void injectQrViewModel(QrFragment instance, QrViewModel qrViewModel) {
    instance.qrViewModel = qrViewModel;
  }
}
