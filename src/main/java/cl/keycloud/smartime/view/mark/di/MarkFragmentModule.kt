/*
 * Dagger module that supplies MarkViewModelImpl wherever a MarkViewModel is injected, so users
 * depend only on the interface.
 */
package cl.keycloud.smartime.view.mark.di

import cl.keycloud.smartime.view.mark.viewmodel.MarkViewModel
import cl.keycloud.smartime.view.mark.viewmodel.MarkViewModelImpl

import dagger.Binds
import dagger.Module

@Module
abstract class MarkFragmentModule {

    @Binds
    abstract fun bindMarkViewModel(markViewModelImpl: MarkViewModelImpl) : MarkViewModel
}
