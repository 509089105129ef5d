/*
 * Builds RegisterPhotoViewModelImpl objects from nine dependencies: a RegisterPlaceholder, use
 * cases for camera permission, image upload, bitmap-to-byte-array conversion and OneSignal
 * registration, and repositories for Firebase, user registration, OneSignal and face adding.
 * create() stores one provider per dependency. Each get() forwards all of them to provideInstance,
 * which calls get() on every provider and passes the results to the view model constructor.
 * newRegisterPhotoViewModelImpl takes the nine values already resolved, for callers that build the
 * view model without providers.
 */
package cl.keycloud.smartime.view.register.viewmodel.photo;

import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo;
import cl.keycloud.smartime.data.repository.onesignal.OneSignalRepo;
import cl.keycloud.smartime.data.repository.register.AddFaceServiceRepo;
import cl.keycloud.smartime.data.repository.register.RegisterUserServiceRepo;
import cl.keycloud.smartime.data.usecase.camera.CheckCameraPermissionUseCase;
import cl.keycloud.smartime.data.usecase.image.GetByteArrayFromBitmapUseCase;
import cl.keycloud.smartime.data.usecase.image.UploadImageUseCase;
import cl.keycloud.smartime.data.usecase.onesignal.RegisterOneSignalUseCase;
import cl.keycloud.smartime.view.register.viewmodel.RegisterPlaceholder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhotoViewModelImpl_Factory implements Factory<RegisterPhotoViewModelImpl> {
  /**
   * There is one provider per constructor parameter. The fields are final and set only by the
   * constructor, so a factory's dependency sources never change after creation.
   */
  private final Provider<RegisterPlaceholder> registerPlaceHolderProvider;

  private final Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  private final Provider<FirebaseRepo> firebaseRepoProvider;

  private final Provider<GetByteArrayFromBitmapUseCase> getByteArrayFromBitmapUseCaseProvider;

  private final Provider<RegisterUserServiceRepo> registerUserServiceRepoProvider;

  private final Provider<OneSignalRepo> oneSignalRepoProvider;

  private final Provider<AddFaceServiceRepo> addFaceServiceRepoProvider;

  private final Provider<RegisterOneSignalUseCase> registerOneSignalUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs. A
   * null provider is not checked here and would only show up later, as a NullPointerException
   * inside provideInstance.
   */
  public RegisterPhotoViewModelImpl_Factory(Provider<RegisterPlaceholder> registerPlaceHolderProvider,
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<GetByteArrayFromBitmapUseCase> getByteArrayFromBitmapUseCaseProvider,
      Provider<RegisterUserServiceRepo> registerUserServiceRepoProvider,
      Provider<OneSignalRepo> oneSignalRepoProvider,
      Provider<AddFaceServiceRepo> addFaceServiceRepoProvider,
      Provider<RegisterOneSignalUseCase> registerOneSignalUseCaseProvider) {
    this.registerPlaceHolderProvider = registerPlaceHolderProvider;
    this.checkCameraPermissionUseCaseProvider = checkCameraPermissionUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.firebaseRepoProvider = firebaseRepoProvider;
    this.getByteArrayFromBitmapUseCaseProvider = getByteArrayFromBitmapUseCaseProvider;
    this.registerUserServiceRepoProvider = registerUserServiceRepoProvider;
    this.oneSignalRepoProvider = oneSignalRepoProvider;
    this.addFaceServiceRepoProvider = addFaceServiceRepoProvider;
    this.registerOneSignalUseCaseProvider = registerOneSignalUseCaseProvider;
  }

  @Override
  public RegisterPhotoViewModelImpl get() {
    // Delegates to the static provideInstance with the stored providers. Each call yields a new
    // view model built from whatever the providers return at that moment.
    return provideInstance(registerPlaceHolderProvider, checkCameraPermissionUseCaseProvider, uploadImageUseCaseProvider, firebaseRepoProvider, getByteArrayFromBitmapUseCaseProvider, registerUserServiceRepoProvider, oneSignalRepoProvider, addFaceServiceRepoProvider, registerOneSignalUseCaseProvider);
  }

  public static RegisterPhotoViewModelImpl provideInstance(
      Provider<RegisterPlaceholder> registerPlaceHolderProvider,
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<GetByteArrayFromBitmapUseCase> getByteArrayFromBitmapUseCaseProvider,
      Provider<RegisterUserServiceRepo> registerUserServiceRepoProvider,
      Provider<OneSignalRepo> oneSignalRepoProvider,
      Provider<AddFaceServiceRepo> addFaceServiceRepoProvider,
      Provider<RegisterOneSignalUseCase> registerOneSignalUseCaseProvider) {
    // The providers are resolved left to right, placeholder first and OneSignal registration last.
    // If one of them throws, the later ones are not asked and no view model is built. The argument
    // order must match the view model constructor's parameter order.
    return new RegisterPhotoViewModelImpl(registerPlaceHolderProvider.get(), checkCameraPermissionUseCaseProvider.get(), uploadImageUseCaseProvider.get(), firebaseRepoProvider.get(), getByteArrayFromBitmapUseCaseProvider.get(), registerUserServiceRepoProvider.get(), oneSignalRepoProvider.get(), addFaceServiceRepoProvider.get(), registerOneSignalUseCaseProvider.get());
  }

  /**
   * Wraps the nine providers in a new factory. Unlike the stateless register factory, it cannot
   * reuse a single instance, because each call may bring different providers.
   */
  public static RegisterPhotoViewModelImpl_Factory create(
      Provider<RegisterPlaceholder> registerPlaceHolderProvider,
      Provider<CheckCameraPermissionUseCase> checkCameraPermissionUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<FirebaseRepo> firebaseRepoProvider,
      Provider<GetByteArrayFromBitmapUseCase> getByteArrayFromBitmapUseCaseProvider,
      Provider<RegisterUserServiceRepo> registerUserServiceRepoProvider,
      Provider<OneSignalRepo> oneSignalRepoProvider,
      Provider<AddFaceServiceRepo> addFaceServiceRepoProvider,
      Provider<RegisterOneSignalUseCase> registerOneSignalUseCaseProvider) {
    return new RegisterPhotoViewModelImpl_Factory(registerPlaceHolderProvider, checkCameraPermissionUseCaseProvider, uploadImageUseCaseProvider, firebaseRepoProvider, getByteArrayFromBitmapUseCaseProvider, registerUserServiceRepoProvider, oneSignalRepoProvider, addFaceServiceRepoProvider, registerOneSignalUseCaseProvider);
  }

  /**
   * Bypasses providers entirely: the caller supplies ready objects, and they reach the constructor
   * in the same order that provideInstance uses.
   */
  public static RegisterPhotoViewModelImpl newRegisterPhotoViewModelImpl(
      RegisterPlaceholder registerPlaceHolder,
      CheckCameraPermissionUseCase checkCameraPermissionUseCase,
      UploadImageUseCase uploadImageUseCase, FirebaseRepo firebaseRepo,
      GetByteArrayFromBitmapUseCase getByteArrayFromBitmapUseCase,
      RegisterUserServiceRepo registerUserServiceRepo, OneSignalRepo oneSignalRepo,
      AddFaceServiceRepo addFaceServiceRepo,
      RegisterOneSignalUseCase registerOneSignalUseCase) {
    return new RegisterPhotoViewModelImpl(registerPlaceHolder, checkCameraPermissionUseCase, uploadImageUseCase, firebaseRepo, getByteArrayFromBitmapUseCase, registerUserServiceRepo, oneSignalRepo, addFaceServiceRepo, registerOneSignalUseCase);
  }
}
