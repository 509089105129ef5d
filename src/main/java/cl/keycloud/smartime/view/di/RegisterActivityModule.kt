/*
 * Sets up Dagger injection for the three registration fragments and binds the two registration
 * view model interfaces to their implementations. Each fragment gets its own generated
 * subcomponent with its own module, and because those subcomponents are children of the component
 * that installs this module, the view model bindings declared here are visible to all three
 * fragments.
 */
package cl.keycloud.smartime.view.di

import cl.keycloud.smartime.view.register.di.RegisterFragmentModule
import cl.keycloud.smartime.view.register.di.RegisterPhotoFragmentModule
import cl.keycloud.smartime.view.register.di.RegisterUserFragmentModule
import cl.keycloud.smartime.view.register.view.RegisterFragment
import cl.keycloud.smartime.view.register.view.photo.RegisterPhotoFragment
import cl.keycloud.smartime.view.register.view.user.RegisterUserFragment
import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModel
import cl.keycloud.smartime.view.register.viewmodel.photo.RegisterPhotoViewModelImpl
import cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModel
import cl.keycloud.smartime.view.register.viewmodel.user.RegisterUserViewModelImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Module for dependency injection of the view
 */
@Module
abstract class RegisterActivityModule {

    @ContributesAndroidInjector(modules = [(RegisterFragmentModule::class)])
    abstract fun provideRegisterFragment(): RegisterFragment

    @ContributesAndroidInjector(modules = [(RegisterUserFragmentModule::class)])
    abstract fun provideRegisterUserFragment(): RegisterUserFragment

    @ContributesAndroidInjector(modules = [(RegisterPhotoFragmentModule::class)])
    abstract fun provideRegisterPhotoFragment(): RegisterPhotoFragment

    /**
     * Any injection of RegisterUserViewModel receives a RegisterUserViewModelImpl, which Dagger
     * must be able to construct on its own.
     */
    @Binds
    abstract fun bindRegisterUserViewModel(registerUserViewModelImpl: RegisterUserViewModelImpl): RegisterUserViewModel

    /**
     * The same rule holds for RegisterPhotoViewModel and RegisterPhotoViewModelImpl.
     */
    @Binds
    abstract fun bindRegisterPhotoViewModel(registerPhotoViewModelImpl: RegisterPhotoViewModelImpl): RegisterPhotoViewModel
}
