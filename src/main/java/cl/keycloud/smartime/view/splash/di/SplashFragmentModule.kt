/*
 * Tells Dagger to supply SplashViewModelImpl wherever a SplashViewModel is injected, such as
 * SplashFragment's field.
 */
package cl.keycloud.smartime.view.splash.di

import cl.keycloud.smartime.view.splash.viewmodel.SplashViewModel
import cl.keycloud.smartime.view.splash.viewmodel.SplashViewModelImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SplashFragmentModule {

    @Binds
    abstract fun bindSplashViewModel(splashViewModel: SplashViewModelImpl): SplashViewModel

}
