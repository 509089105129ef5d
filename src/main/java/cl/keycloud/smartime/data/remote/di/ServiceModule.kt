/*
 * Wires the remote layer into Dagger. For each feature, it binds the service interface to its
 * Inject-constructed implementation and builds the matching API interface from the shared Retrofit
 * instance. Control flows from an injected service, through its implementation, into the Retrofit
 * proxy created here, so every API built here uses whatever base URL and converters that one
 * Retrofit carries. None of these providers carries a scope, so Dagger runs them again for each
 * injection.
 */
package cl.keycloud.smartime.data.remote.di

import cl.keycloud.smartime.data.remote.command.CommandApi
import cl.keycloud.smartime.data.remote.command.CommandService
import cl.keycloud.smartime.data.remote.command.CommandServiceImpl
import cl.keycloud.smartime.data.remote.device.DeviceApi
import cl.keycloud.smartime.data.remote.device.DeviceService
import cl.keycloud.smartime.data.remote.device.DeviceServiceImpl
import cl.keycloud.smartime.data.remote.face.AddFaceApi
import cl.keycloud.smartime.data.remote.face.AddFaceService
import cl.keycloud.smartime.data.remote.face.AddFaceServiceImpl
import cl.keycloud.smartime.data.remote.login.ConfigurationApi
import cl.keycloud.smartime.data.remote.login.ConfigurationService
import cl.keycloud.smartime.data.remote.login.ConfigurationServiceImpl
import cl.keycloud.smartime.data.remote.register.RegisterApi
import cl.keycloud.smartime.data.remote.register.RegisterService
import cl.keycloud.smartime.data.remote.register.RegisterServiceImpl
import cl.keycloud.smartime.data.remote.schedule.ScheduleApi
import cl.keycloud.smartime.data.remote.schedule.ScheduleService
import cl.keycloud.smartime.data.remote.schedule.ScheduleServiceImpl
import cl.keycloud.smartime.data.remote.time.TimeApi
import cl.keycloud.smartime.data.remote.time.TimeService
import cl.keycloud.smartime.data.remote.time.TimeServiceImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ServiceModule {

    /**
     * Returning the parameter binds the interface to the implementation that Dagger constructs
     * through its Inject constructor.
     */
    @Provides
    fun provideDeviceService(deviceService: DeviceServiceImpl): DeviceService {
        return deviceService
    }

    @Provides
    fun provideDeviceApi(retrofit: Retrofit): DeviceApi {
        // retrofit.create builds a dynamic proxy whose methods issue the HTTP calls described by
        // the interface's annotations. Because this method is unscoped, a new proxy is made for
        // each injection.
        return retrofit.create(DeviceApi::class.java)
    }

    @Provides
    fun provideConfigurationService(configurationService: ConfigurationServiceImpl): ConfigurationService {
        return configurationService
    }

    @Provides
    fun provideConfigurationApi(retrofit: Retrofit): ConfigurationApi {
        return retrofit.create(ConfigurationApi::class.java)
    }

    /**
     * The method name says Impl, but the return type is the ScheduleService interface, and that is
     * what consumers inject.
     */
    @Provides
    fun provideScheduleServiceImpl(scheduleService: ScheduleServiceImpl): ScheduleService {
        return scheduleService
    }

    @Provides
    fun provideScheduleApi(retrofit: Retrofit): ScheduleApi {
        return retrofit.create(ScheduleApi::class.java)
    }

    @Provides
    fun provideTimeService(timeServiceImpl: TimeServiceImpl): TimeService {
        return timeServiceImpl
    }

    @Provides
    fun provideTimeApi(retrofit: Retrofit): TimeApi {
        return retrofit.create(TimeApi::class.java)
    }

    @Provides
    fun provideCommandService(commandServiceImpl: CommandServiceImpl): CommandService {
        return commandServiceImpl
    }

    @Provides
    fun provideCommandApi(retrofit: Retrofit): CommandApi {
        return retrofit.create(CommandApi::class.java)
    }

    @Provides
    fun provideRegisterService(registerServiceImpl: RegisterServiceImpl): RegisterService {
        return registerServiceImpl
    }

    @Provides
    fun provideRegisterApi(retrofit: Retrofit): RegisterApi {
        return retrofit.create(RegisterApi::class.java)
    }

    @Provides
    fun provideAddFaceService(addFaceServiceImpl: AddFaceServiceImpl): AddFaceService {
        return addFaceServiceImpl
    }

    /**
     * Like the other API providers, this needs a Retrofit binding elsewhere in the component for
     * Dagger to resolve it.
     */
    @Provides
    fun provideAddFaceApi(retrofit: Retrofit): AddFaceApi {
        return retrofit.create(AddFaceApi::class.java)
    }
}
