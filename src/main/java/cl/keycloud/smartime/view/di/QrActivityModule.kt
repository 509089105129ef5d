/*
 * Lets QrFragment be injected by Dagger: a generated subcomponent for it installs QrFragmentModule
 * on top of the bindings of the component that includes this module.
 */
package cl.keycloud.smartime.view.di

import cl.keycloud.smartime.view.qr.di.QrFragmentModule
import cl.keycloud.smartime.view.qr.view.QrFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module for dependency injection of the view
 */
@Module
abstract class QrActivityModule {

    @ContributesAndroidInjector(modules = [(QrFragmentModule::class)])
    abstract fun provideQrFragment(): QrFragment
}
