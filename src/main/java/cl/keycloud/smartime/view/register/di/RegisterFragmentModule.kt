/*
 * Dagger module for the register screen that binds RegisterViewModel to RegisterViewModelImpl, so
 * fields injected as RegisterViewModel receive that implementation.
 */
package cl.keycloud.smartime.view.register.di

import cl.keycloud.smartime.view.register.viewmodel.RegisterViewModel
import cl.keycloud.smartime.view.register.viewmodel.RegisterViewModelImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RegisterFragmentModule {

    @Binds
    abstract fun bindRegisterViewModel(
        registerViewModelImpl: RegisterViewModelImpl
    ): RegisterViewModel
}
