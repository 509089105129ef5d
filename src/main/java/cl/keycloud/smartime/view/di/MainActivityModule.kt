/*
 * Declares the fragments hosted by the main screen that can receive Dagger injection; for each
 * entry Dagger generates a subcomponent for that fragment type with the listed module installed.
 */
package cl.keycloud.smartime.view.di

import cl.keycloud.smartime.view.main.di.MainFragmentModule
import cl.keycloud.smartime.view.main.view.MainFragment
import cl.keycloud.smartime.view.map.di.BackgroundMapFragmentModule
import cl.keycloud.smartime.view.map.di.MapFragmentModule
import cl.keycloud.smartime.view.map.view.BackgroundMapFragment
import cl.keycloud.smartime.view.map.view.MapFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module for dependency injection of the view
 */
@Module
abstract class MainActivityModule {

    /**
     * MainFragment gets its bindings from MainFragmentModule plus those of the component that
     * includes this module.
     */
    @ContributesAndroidInjector(modules = [(MainFragmentModule::class)])
    abstract fun provideMainFragment(): MainFragment

    @ContributesAndroidInjector(modules = [(BackgroundMapFragmentModule::class)])
    abstract fun provideBackgroundMapFragment(): BackgroundMapFragment

    @ContributesAndroidInjector(modules = [(MapFragmentModule::class)])
    abstract fun provideMapFragment(): MapFragment

}
