/*
 * Builds MainViewModelImpl instances for Dagger from twelve providers: time service and device
 * time, camera permission, image conversion, location, configuration, Wi-Fi validation, the
 * placeholder, time zone, command posting, Firebase and alarm setup. The constructor and create()
 * only store the providers. get() delegates to provideInstance(), which pulls one value from each
 * provider and calls the view model constructor. newMainViewModelImpl() builds the same object
 * from instances the caller supplies.
 */
package cl.keycloud.smartime.view.main.viewmodel;

import cl.keycloud.smartime.data.repository.command.PostCommandServiceRepo;
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo;
import cl.keycloud.smartime.data.repository.time.TimeDeviceRepo;
import cl.keycloud.smartime.data.repository.time.TimeServiceRepo;
import cl.keycloud.smartime.data.usecase.alarm.SetupAlarmUseCase;
import cl.keycloud.smartime.data.usecase.camera.CheckCameraPermissionUseCase;
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCase;
import cl.keycloud.smartime.data.usecase.image.GetImageFromBitmapUseCase;
import cl.keycloud.smartime.data.usecase.location.GetLocationUseCase;
import cl.keycloud.smartime.data.usecase.time.TimeZoneUseCase;
import cl.keycloud.smartime.data.usecase.wifi.ValidateWifiUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelImpl_Factory implements Factory<MainViewModelImpl> {
  /**
   * Every field is a provider, so no dependency exists until get() asks for it, and each get()
   * asks again.
   */
  private final Provider<TimeServiceRepo> timeServiceRepoProvider;

  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<GetImageFromBitmapUseCase> getImageFromBitmapUseCaseProvider;

  private final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  private final Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider;

  private final Provider<ValidateWifiUseCase> validateWifiUseCaseProvider;

  private final Provider<MainPlaceholder> mainPlaceholderProvider;

  private final Provider<TimeZoneUseCase> timeZoneUseCaseProvider;

  private final Provider<TimeDeviceRepo> timeDeviceRepoProvider;

  private final Provider<PostCommandServiceRepo> postCommandServiceRepoProvider;

  private final Provider<FirebaseRepo> firebaseRepoProvider;

  private final Provider<SetupAlarmUseCase> setupAlarmUseCaseProvider;

  /**
   * Only stores references, and no provider is called here. A dependency that fails to build
   * therefore surfaces on the first get(), not when the factory is made.
   */
  public MainViewModelImpl_Factory(Provider<TimeServiceRepo> timeServiceRepoProvider,
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<GetImageFromBitmapUseCase> getImageFromBitmapUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<ValidateWifiUseCase> validateWifiUseCaseProvider,
      Provider<MainPlaceholder> mainPlaceholderProvider,
      Provider<TimeZoneUseCase> timeZoneUseCaseProvider,
      Provider<TimeDeviceRepo> timeDeviceRepoProvider,
      Provider<PostCommandServiceRepo> postCommandServiceRepoProvider,
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<SetupAlarmUseCase> setupAlarmUseCaseProvider) {
    this.timeServiceRepoProvider = timeServiceRepoProvider;
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.getImageFromBitmapUseCaseProvider = getImageFromBitmapUseCaseProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.getConfigurationUseCaseProvider = getConfigurationUseCaseProvider;
    this.validateWifiUseCaseProvider = validateWifiUseCaseProvider;
    this.mainPlaceholderProvider = mainPlaceholderProvider;
    this.timeZoneUseCaseProvider = timeZoneUseCaseProvider;
    this.timeDeviceRepoProvider = timeDeviceRepoProvider;
    this.postCommandServiceRepoProvider = postCommandServiceRepoProvider;
    this.firebaseRepoProvider = firebaseRepoProvider;
    this.setupAlarmUseCaseProvider = setupAlarmUseCaseProvider;
  }

  @Override
  public MainViewModelImpl get() {
    // Each call resolves all twelve providers and returns a new view model. Any sharing of the
    // underlying repositories or use cases comes from the providers' own bindings.
    return provideInstance(timeServiceRepoProvider, checkCameraPermissionUseCaseProvider, getImageFromBitmapUseCaseProvider, getLocationUseCaseProvider, getConfigurationUseCaseProvider, validateWifiUseCaseProvider, mainPlaceholderProvider, timeZoneUseCaseProvider, timeDeviceRepoProvider, postCommandServiceRepoProvider, firebaseRepoProvider, setupAlarmUseCaseProvider);
  }

  public static MainViewModelImpl provideInstance(
      Provider<TimeServiceRepo> timeServiceRepoProvider,
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<GetImageFromBitmapUseCase> getImageFromBitmapUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<ValidateWifiUseCase> validateWifiUseCaseProvider,
      Provider<MainPlaceholder> mainPlaceholderProvider,
      Provider<TimeZoneUseCase> timeZoneUseCaseProvider,
      Provider<TimeDeviceRepo> timeDeviceRepoProvider,
      Provider<PostCommandServiceRepo> postCommandServiceRepoProvider,
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<SetupAlarmUseCase> setupAlarmUseCaseProvider) {
    // Arguments are evaluated left to right, so the time service provider is queried first and the
    // alarm setup provider twelfth. An exception from any provider stops the later ones and no
    // view model is built. The order is positional and must match the MainViewModelImpl
    // constructor's parameter list.
    return new MainViewModelImpl(timeServiceRepoProvider.get(), checkCameraPermissionUseCaseProvider.get(), getImageFromBitmapUseCaseProvider.get(), getLocationUseCaseProvider.get(), getConfigurationUseCaseProvider.get(), validateWifiUseCaseProvider.get(), mainPlaceholderProvider.get(), timeZoneUseCaseProvider.get(), timeDeviceRepoProvider.get(), postCommandServiceRepoProvider.get(), firebaseRepoProvider.get(), setupAlarmUseCaseProvider.get());
  }

  /**
   * Same effect as the constructor: returns a factory holding the twelve providers, with nothing
   * resolved yet.
   */
  public static MainViewModelImpl_Factory create(
      Provider<TimeServiceRepo> timeServiceRepoProvider,
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<GetImageFromBitmapUseCase> getImageFromBitmapUseCaseProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<GetConfigurationUseCase> getConfigurationUseCaseProvider,
      Provider<ValidateWifiUseCase> validateWifiUseCaseProvider,
      Provider<MainPlaceholder> mainPlaceholderProvider,
      Provider<TimeZoneUseCase> timeZoneUseCaseProvider,
      Provider<TimeDeviceRepo> timeDeviceRepoProvider,
      Provider<PostCommandServiceRepo> postCommandServiceRepoProvider,
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<SetupAlarmUseCase> setupAlarmUseCaseProvider) {
    return new MainViewModelImpl_Factory(timeServiceRepoProvider, checkCameraPermissionUseCaseProvider, getImageFromBitmapUseCaseProvider, getLocationUseCaseProvider, getConfigurationUseCaseProvider, validateWifiUseCaseProvider, mainPlaceholderProvider, timeZoneUseCaseProvider, timeDeviceRepoProvider, postCommandServiceRepoProvider, firebaseRepoProvider, setupAlarmUseCaseProvider);
  }

  /**
   * Constructs a view model directly from supplied dependencies, skipping providers. It adds no
   * null checks or caching.
   */
  public static MainViewModelImpl newMainViewModelImpl(TimeServiceRepo timeServiceRepo,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase,
      GetImageFromBitmapUseCase getImageFromBitmapUseCase, GetLocationUseCase getLocationUseCase,
      GetConfigurationUseCase getConfigurationUseCase, ValidateWifiUseCase validateWifiUseCase,
      MainPlaceholder mainPlaceholder, TimeZoneUseCase timeZoneUseCase,
      TimeDeviceRepo timeDeviceRepo, PostCommandServiceRepo postCommandServiceRepo,
      FirebaseRepo firebaseRepo, SetupAlarmUseCase setupAlarmUseCase) {
    // Shares its argument order with provideInstance(), so a change to the view model constructor
    // must be applied to both.
    return new MainViewModelImpl(timeServiceRepo, checkCameraPermissionUseCase, getImageFromBitmapUseCase, getLocationUseCase, getConfigurationUseCase, validateWifiUseCase, mainPlaceholder, timeZoneUseCase, timeDeviceRepo, postCommandServiceRepo, firebaseRepo, setupAlarmUseCase);
  }
}
