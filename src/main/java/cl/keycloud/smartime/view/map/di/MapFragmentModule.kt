/*
 * Empty Dagger module that declares no bindings of its own.
 */
package cl.keycloud.smartime.view.map.di

import dagger.Module

@Module
abstract class MapFragmentModule
