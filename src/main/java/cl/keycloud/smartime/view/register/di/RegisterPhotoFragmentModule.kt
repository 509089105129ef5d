/*
 * Empty Dagger module for the photo page that declares no bindings.
 */
package cl.keycloud.smartime.view.register.di

import dagger.Module

@Module
abstract class RegisterPhotoFragmentModule
