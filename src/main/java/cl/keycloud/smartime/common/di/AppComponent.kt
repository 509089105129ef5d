/*
 * The singleton root Dagger graph that merges the app, network, database, repository, service, use
 * case and injector modules. The Builder needs the Application instance and a ready-made AppModule
 * before build. inject(App) then fills App's injector fields.
 */
package cl.keycloud.smartime.common.di

import android.app.Application

import cl.keycloud.smartime.common.application.App
import cl.keycloud.smartime.common.di.module.database.DataBaseModule
import cl.keycloud.smartime.common.di.module.network.ApiModule
import cl.keycloud.smartime.common.di.module.usecase.UseCaseModule
import cl.keycloud.smartime.data.remote.di.ServiceModule
import cl.keycloud.smartime.data.repository.di.RepositoryModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        RepositoryModule::class,
        AndroidSupportInjectionModule::class,
        AppModule::class,
        ApiModule::class,
        DataBaseModule::class,
        ActivityBuilder::class,
        ServiceModule::class,
        UseCaseModule::class,
        ServiceBuilderModule::class
    ]
)
interface AppComponent {
    @Component.Builder
    interface Builder {
        /**
         * Makes the Application injectable anywhere in the graph.
         */
        @BindsInstance
        fun application(application: Application): Builder
        /**
         * AppModule takes a constructor argument, so Dagger cannot create it itself; build throws
         * if this is not called.
         */
        fun appModule(appModule: AppModule): Builder
        fun build(): AppComponent
    }
    fun inject(app: App)
}
