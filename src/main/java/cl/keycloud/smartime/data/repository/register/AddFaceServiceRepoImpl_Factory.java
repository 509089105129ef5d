/*
 * Supplies AddFaceServiceRepoImpl objects to Dagger, wrapping an AddFaceService obtained from a
 * stored Provider each time get() runs. The repository depends on the AddFaceService interface
 * rather than on AddFaceServiceImpl, so the Provider's binding decides which service it receives.
 */
package cl.keycloud.smartime.data.repository.register;

import cl.keycloud.smartime.data.remote.face.AddFaceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFaceServiceRepoImpl_Factory implements Factory<AddFaceServiceRepoImpl> {
  private final Provider<AddFaceService> addFaceServiceProvider;

  public AddFaceServiceRepoImpl_Factory(Provider<AddFaceService> addFaceServiceProvider) {
    this.addFaceServiceProvider = addFaceServiceProvider;
  }

  @Override
  public AddFaceServiceRepoImpl get() {
    return provideInstance(addFaceServiceProvider);
  }

  public static AddFaceServiceRepoImpl provideInstance(
      Provider<AddFaceService> addFaceServiceProvider) {
    return new AddFaceServiceRepoImpl(addFaceServiceProvider.get());
  }

  public static AddFaceServiceRepoImpl_Factory create(
      Provider<AddFaceService> addFaceServiceProvider) {
    return new AddFaceServiceRepoImpl_Factory(addFaceServiceProvider);
  }

  /**
   * Bypasses the Provider for callers that already hold an AddFaceService.
   */
  public static AddFaceServiceRepoImpl newAddFaceServiceRepoImpl(AddFaceService addFaceService) {
    return new AddFaceServiceRepoImpl(addFaceService);
  }
}
