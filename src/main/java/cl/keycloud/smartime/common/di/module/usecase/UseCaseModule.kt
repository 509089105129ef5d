/*
 * Dagger module that maps each use-case interface to its implementation class with @Binds, so
 * consumers inject the interface while Dagger obtains the Impl from the graph. No code here runs
 * at runtime, because Dagger generates the wiring at compile time from these abstract
 * declarations. Three bindings, for play services, location updates and location, are marked
 * @Singleton and so share one instance per component. The rest yield a new instance at each
 * injection site unless the Impl class declares its own scope.
 */
package cl.keycloud.smartime.common.di.module.usecase

import cl.keycloud.smartime.data.usecase.alarm.ScheduleAlarmUseCase
import cl.keycloud.smartime.data.usecase.alarm.ScheduleAlarmUseCaseImpl
import cl.keycloud.smartime.data.usecase.alarm.SetupAlarmUseCase
import cl.keycloud.smartime.data.usecase.alarm.SetupAlarmUseCaseImpl
import cl.keycloud.smartime.data.usecase.camera.CheckCameraPermissionUseCase
import cl.keycloud.smartime.data.usecase.camera.CheckCameraPermissionUseCaseImpl
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationServiceUseCase
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationServiceUseCaseImpl
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCase
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCaseImpl
import cl.keycloud.smartime.data.usecase.configuration.SaveConfigurationUserUseCase
import cl.keycloud.smartime.data.usecase.configuration.SaveConfigurationUserUseCaseImpl
import cl.keycloud.smartime.data.usecase.firebase.FirebaseUseCase
import cl.keycloud.smartime.data.usecase.firebase.FirebaseUseCaseImpl
import cl.keycloud.smartime.data.usecase.image.GetByteArrayFromBitmapUseCase
import cl.keycloud.smartime.data.usecase.image.GetByteArrayFromBitmapUseCaseImpl
import cl.keycloud.smartime.data.usecase.image.GetImageFromBitmapUseCase
import cl.keycloud.smartime.data.usecase.image.GetImageFromBitmapUseCaseImpl
import cl.keycloud.smartime.data.usecase.image.UploadImageUseCase
import cl.keycloud.smartime.data.usecase.image.UploadImageUseCaseImpl
import cl.keycloud.smartime.data.usecase.location.GetLocationUseCase
import cl.keycloud.smartime.data.usecase.location.GetLocationUseCaseImpl
import cl.keycloud.smartime.data.usecase.location.RequestLocationUpdateUseCase
import cl.keycloud.smartime.data.usecase.location.RequestLocationUpdateUseCaseImpl
import cl.keycloud.smartime.data.usecase.mark.GetMarksUseCase
import cl.keycloud.smartime.data.usecase.mark.GetMarksUseCaseImpl
import cl.keycloud.smartime.data.usecase.onesignal.RegisterOneSignalUseCase
import cl.keycloud.smartime.data.usecase.onesignal.RegisterOneSignalUseCaseImpl
import cl.keycloud.smartime.data.usecase.playservice.PlayServiceUpToDateUseCase
import cl.keycloud.smartime.data.usecase.playservice.PlayServiceUpToDateUseCaseImpl
import cl.keycloud.smartime.data.usecase.time.TimeZoneUseCase
import cl.keycloud.smartime.data.usecase.time.TimeZoneUseCaseImpl
import cl.keycloud.smartime.data.usecase.user.GetDeviceIdUseCase
import cl.keycloud.smartime.data.usecase.user.GetDeviceIdUseCaseImpl
import cl.keycloud.smartime.data.usecase.user.GetLoggedUserUseCase
import cl.keycloud.smartime.data.usecase.user.GetLoggedUserUseCaseImpl
import cl.keycloud.smartime.data.usecase.wifi.ValidateWifiUseCase
import cl.keycloud.smartime.data.usecase.wifi.ValidateWifiUseCaseImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class UseCaseModule {

    /**
     * Anyone injecting GetConfigurationUseCase receives GetConfigurationUseCaseImpl; changing the
     * implementation means changing only this parameter type.
     */
    @Binds
    abstract fun bindGetConfigurationUseCase(configurationUseCaseImpl: GetConfigurationUseCaseImpl): GetConfigurationUseCase

    @Binds
    abstract fun bindSaveConfigurationUserUseCase(saveConfigurationUserUseCaseImpl: SaveConfigurationUserUseCaseImpl):SaveConfigurationUserUseCase

    /**
     * Unscoped, so state held inside the Impl is not shared between the classes that inject it.
     */
    @Binds
    abstract fun bindGetLoggedUserUseCase(getLoggedUserUseCaseImpl: GetLoggedUserUseCaseImpl): GetLoggedUserUseCase

    @Binds
    abstract fun bindValidateWifiUseCase(validateWifiUseCase: ValidateWifiUseCaseImpl):ValidateWifiUseCase

    @Binds
    abstract fun bindGetDeviceIdUseCase(getDeviceIdUseCase:GetDeviceIdUseCaseImpl):GetDeviceIdUseCase

    @Binds
    abstract fun bindFirebaseUseCase(firebaseUseCaseImpl:FirebaseUseCaseImpl):FirebaseUseCase

    /**
     * Separate interface from GetConfigurationUseCase with its own Impl; injecting one never
     * yields the other.
     */
    @Binds
    abstract fun bindGetConfigurationServiceUseCase(getConfigurationServiceUseCaseImpl: GetConfigurationServiceUseCaseImpl):GetConfigurationServiceUseCase

    @Binds
    abstract fun bindCheckCameraPermissionUseCase(checkCameraPermissionUseCase: CheckCameraPermissionUseCaseImpl):CheckCameraPermissionUseCase

    @Binds
    abstract fun bindTimeZoneUseCase(timeZoneUseCaseImpl: TimeZoneUseCaseImpl):TimeZoneUseCase

    @Binds
    @Singleton
    abstract fun bindPlayServiceUpToDateUseCase(playServiceUpToDateUseCase: PlayServiceUpToDateUseCaseImpl):PlayServiceUpToDateUseCase

    /**
     * Shared instance, so any location-update state kept in the Impl is seen by every consumer.
     */
    @Binds
    @Singleton
    abstract fun bindRequestLocationUpdateUseCase(requestLocationUpdateUseCase: RequestLocationUpdateUseCaseImpl): RequestLocationUpdateUseCase

    /**
     * Also a singleton, but a different object from the location-update instance, because the
     * interfaces and Impl classes differ.
     */
    @Binds
    @Singleton
    abstract fun bindGetLocationUseCase(getLocationUseCaseImpl: GetLocationUseCaseImpl): GetLocationUseCase

    /**
     * Alarm scheduling and alarm setup are bound separately and unscoped, so each injection builds
     * new Impls.
     */
    @Binds
    abstract fun bindScheduleAlarmUseCase(scheduleAlarmUseCase: ScheduleAlarmUseCaseImpl):ScheduleAlarmUseCase

    @Binds
    abstract fun bindSetupAlarmUseCase(setupAlarmUseCaseImpl: SetupAlarmUseCaseImpl):SetupAlarmUseCase

    /**
     * Unscoped; every consumer of GetMarksUseCase gets its own GetMarksUseCaseImpl.
     */
    @Binds
    abstract fun bindGetMarksUseCase(getMarksUseCaseImpl: GetMarksUseCaseImpl):GetMarksUseCase

    /**
     * The two bitmap use cases are distinct interfaces, each bound to its own Impl; neither is
     * substituted for the other.
     */
    @Binds
    abstract fun bindGetImageFromBitmapUseCase(getImageFromBitmapUseCaseImpl:GetImageFromBitmapUseCaseImpl):GetImageFromBitmapUseCase

    @Binds
    abstract fun bindGetByteArrayFromBitmap(getByteArrayFromBitmapUseCase:GetByteArrayFromBitmapUseCaseImpl):GetByteArrayFromBitmapUseCase

    /**
     * Unscoped, so concurrent uploads from different injection sites use separate Impl instances.
     */
    @Binds
    abstract fun bindUploadImageUseCase(uploadImageUseCase: UploadImageUseCaseImpl): UploadImageUseCase

    @Binds
    abstract fun bindRegisterOneSignalUseCase(registerOneSignalUseCase: RegisterOneSignalUseCaseImpl): RegisterOneSignalUseCase
}
