/*
 * Tells Dagger which implementation to hand out for each repository interface: every method is an
 * abstract @Binds that takes the concrete class and returns the interface, so Dagger builds that
 * class through its @Inject constructor and supplies it wherever the interface is requested. Two
 * bindings, FirebaseRepo and OneSignalRepo, carry @Singleton, so a component scoped to @Singleton
 * keeps one instance of each, while the others add no scope here.
 */
package cl.keycloud.smartime.data.repository.di

import cl.keycloud.smartime.data.repository.command.PostCommandServiceRepo
import cl.keycloud.smartime.data.repository.command.PostCommandServiceRepoImpl
import cl.keycloud.smartime.data.repository.configuration.ConfigurationServiceRepo
import cl.keycloud.smartime.data.repository.configuration.ConfigurationServiceRepoImpl
import cl.keycloud.smartime.data.repository.device.DeviceServiceRepo
import cl.keycloud.smartime.data.repository.device.DeviceServiceRepoImpl
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepoImpl
import cl.keycloud.smartime.data.repository.loginfirebase.LoginFirebaseRepo
import cl.keycloud.smartime.data.repository.loginfirebase.LoginFirebaseRepoImpl
import cl.keycloud.smartime.data.repository.onesignal.OneSignalRepo
import cl.keycloud.smartime.data.repository.onesignal.OneSignalRepoImpl
import cl.keycloud.smartime.data.repository.register.AddFaceServiceRepo
import cl.keycloud.smartime.data.repository.register.AddFaceServiceRepoImpl
import cl.keycloud.smartime.data.repository.register.RegisterUserServiceRepo
import cl.keycloud.smartime.data.repository.register.RegisterUserServiceRepoImpl
import cl.keycloud.smartime.data.repository.schedule.ScheduleServiceRepo
import cl.keycloud.smartime.data.repository.schedule.ScheduleServiceRepoImpl
import cl.keycloud.smartime.data.repository.time.TimeDeviceRepo
import cl.keycloud.smartime.data.repository.time.TimeDeviceRepoImpl
import cl.keycloud.smartime.data.repository.time.TimeServiceRepo
import cl.keycloud.smartime.data.repository.time.TimeServiceRepoImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class RepositoryModule {

    /**
     * Scoped so that all consumers share one FirebaseRepoImpl, which holds the flag recording
     * whether FirebaseApp.initializeApp has run. Without the scope, each consumer would get a
     * fresh instance whose flag starts false, and would call initializeApp again on its first
     * access.
     */
    @Binds
    @Singleton
    abstract fun bindFirebaseRepo(
        firebase: FirebaseRepoImpl
    ): FirebaseRepo

    /**
     * LoginFirebaseRepoImpl takes a FirebaseRepo in its constructor, so it receives the shared
     * instance bound above even though this binding itself is unscoped.
     */
    @Binds
    abstract fun bindLoginFirebaseRepo(
        loginRepositoryImpl: LoginFirebaseRepoImpl,
    ): LoginFirebaseRepo

    @Binds
    abstract fun bindAddFaceServiceRepo(
        addFaceServiceRepoImpl: AddFaceServiceRepoImpl,
    ) : AddFaceServiceRepo

    @Binds
    abstract fun bindRegisterUserServiceRepo(
        registerUserServiceRepoImpl: RegisterUserServiceRepoImpl
    ) : RegisterUserServiceRepo

    @Binds
    abstract fun bindPostCommandServiceRepo(
        commandServiceRepoImpl: PostCommandServiceRepoImpl,
    ) : PostCommandServiceRepo

    @Binds
    abstract fun bindConfigurationServiceRepo(
        configurationServiceRepoImpl: ConfigurationServiceRepoImpl,
    ) : ConfigurationServiceRepo

    @Binds
    abstract fun bindScheduleServiceRepo(
        scheduleServiceRepoImpl: ScheduleServiceRepoImpl,
    ) : ScheduleServiceRepo

    /**
     * Scoped like the Firebase binding, so every injection of OneSignalRepo within the component
     * gets the same object.
     */
    @Binds
    @Singleton
    abstract fun bindOneSignalRepo(
        oneSignal: OneSignalRepoImpl,
    ) : OneSignalRepo

    @Binds
    abstract fun bindDeviceServiceRepo(
        deviceServiceRepo: DeviceServiceRepoImpl,
    ) : DeviceServiceRepo

    @Binds
    abstract fun bindTimeServiceRepo(
        timeServiceRepoImpl: TimeServiceRepoImpl,
    ) : TimeServiceRepo

    @Binds
    abstract fun bindTimeDeviceRepo(
        timeDeviceRepo: TimeDeviceRepoImpl
    ): TimeDeviceRepo

}
