/*
 * Lets MarkFragment be injected by Dagger: a generated subcomponent for it installs
 * MarkFragmentModule on top of the bindings of the component that includes this module.
 */
package cl.keycloud.smartime.view.di

import cl.keycloud.smartime.view.mark.di.MarkFragmentModule
import cl.keycloud.smartime.view.mark.view.MarkFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module for dependency injection of the view
 */
@Module
abstract class MarkActivityModule {

    @ContributesAndroidInjector(modules = [(MarkFragmentModule::class)])
    abstract fun provideMarkFragment(): MarkFragment
}
