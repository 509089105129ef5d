/*
 * A Dagger module that generates one subcomponent for each of five activities. Each subcomponent
 * has its own module and the ActivityScoped scope. Together they register the activities with the
 * DispatchingAndroidInjector<Activity> that App exposes, so each activity can be injected with its
 * own bindings.
 */
package cl.keycloud.smartime.common.di

import cl.keycloud.smartime.common.di.scope.ActivityScoped
import cl.keycloud.smartime.view.di.MainActivityModule
import cl.keycloud.smartime.view.di.MarkActivityModule
import cl.keycloud.smartime.view.di.QrActivityModule
import cl.keycloud.smartime.view.di.RegisterActivityModule
import cl.keycloud.smartime.view.di.SplashActivityModule
import cl.keycloud.smartime.view.main.view.MainActivity
import cl.keycloud.smartime.view.mark.view.MarkActivity
import cl.keycloud.smartime.view.qr.view.QrActivity
import cl.keycloud.smartime.view.register.view.RegisterActivity
import cl.keycloud.smartime.view.splash.view.SplashActivity

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBuilder {

    /**
     * Bindings in the listed module that are marked ActivityScoped are created once per activity
     * instance's subcomponent and shared within it.
     */
    @ActivityScoped
    @ContributesAndroidInjector(modules = [SplashActivityModule::class])
    internal abstract fun bindSplashActivity(): SplashActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [RegisterActivityModule::class])
    internal abstract fun bindRegisterActivity(): RegisterActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MainActivityModule::class])
    internal abstract fun bindMainActivity(): MainActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [QrActivityModule::class])
    internal abstract fun bindQrActivity(): QrActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [MarkActivityModule::class])
    internal abstract fun bindMarkActivity(): MarkActivity

}
