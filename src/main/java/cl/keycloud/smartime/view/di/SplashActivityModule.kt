/*
 * Makes the splash and login fragments injectable by Dagger; each gets a generated subcomponent
 * that installs its own module.
 */
package cl.keycloud.smartime.view.di

import cl.keycloud.smartime.view.login.di.LoginFragmentModule
import cl.keycloud.smartime.view.login.view.LoginFragment
import cl.keycloud.smartime.view.splash.di.SplashFragmentModule
import cl.keycloud.smartime.view.splash.view.SplashFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module for dependency injection of the view
 */
@Module
abstract class SplashActivityModule {

    @ContributesAndroidInjector(modules = [(SplashFragmentModule::class)])
    abstract fun provideSplashFragment(): SplashFragment

    /**
     * LoginFragmentModule supplies the LoginViewModel binding that the injected field of
     * LoginFragment needs.
     */
    @ContributesAndroidInjector(modules = [(LoginFragmentModule::class)])
    abstract fun provideLoginFragment(): LoginFragment

}
