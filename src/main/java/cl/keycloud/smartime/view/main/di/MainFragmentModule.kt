/*
 * Dagger module that binds MainViewModel to MainViewModelImpl, so injecting the abstract type
 * yields the implementation.
 */
package cl.keycloud.smartime.view.main.di

import cl.keycloud.smartime.view.main.viewmodel.MainViewModel
import cl.keycloud.smartime.view.main.viewmodel.MainViewModelImpl

import dagger.Binds
import dagger.Module

@Module
abstract class MainFragmentModule {

    @Binds
    abstract fun bindMainViewModel(mainViewModelImpl: MainViewModelImpl): MainViewModel
}
