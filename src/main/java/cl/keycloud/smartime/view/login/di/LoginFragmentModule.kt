/*
 * Binds LoginViewModel to LoginViewModelImpl inside the login fragment's subcomponent, so the
 * fragment's injected field receives that implementation.
 */
package cl.keycloud.smartime.view.login.di

import cl.keycloud.smartime.view.login.viewmodel.LoginViewModel
import cl.keycloud.smartime.view.login.viewmodel.LoginViewModelImpl

import dagger.Binds
import dagger.Module

/**
 * Module for dependency injection of the view
 */
@Module
abstract class LoginFragmentModule {

    @Binds
    abstract fun bindLoginViewModel(loginViewModelImpl: LoginViewModelImpl): LoginViewModel

}
