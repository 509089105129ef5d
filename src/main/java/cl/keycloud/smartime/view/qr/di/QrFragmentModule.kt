/*
 * Tells Dagger to supply QrViewModelImpl wherever a QrViewModel is requested, such as the field
 * injected into QrFragment.
 */
package cl.keycloud.smartime.view.qr.di

import cl.keycloud.smartime.view.qr.viewmodel.QrViewModel
import cl.keycloud.smartime.view.qr.viewmodel.QrViewModelImpl

import dagger.Binds
import dagger.Module

@Module
abstract class QrFragmentModule {
    @Binds
    abstract fun bindQrViewModel(qrViewModel: QrViewModelImpl): QrViewModel
}
