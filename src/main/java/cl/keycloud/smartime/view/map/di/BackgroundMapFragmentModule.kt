/*
 * Dagger module that binds BackgroundMapViewModelImpl as the implementation injected wherever
 * BackgroundMapViewModel is requested, such as BackgroundMapFragment.
 */
package cl.keycloud.smartime.view.map.di

import cl.keycloud.smartime.view.map.viewmodel.BackgroundMapViewModel
import cl.keycloud.smartime.view.map.viewmodel.BackgroundMapViewModelImpl

import dagger.Binds
import dagger.Module

@Module
abstract class BackgroundMapFragmentModule {

    @Binds
    abstract fun bindBackgroundMapViewModel(backgroundMapViewModel: BackgroundMapViewModelImpl): BackgroundMapViewModel
}
