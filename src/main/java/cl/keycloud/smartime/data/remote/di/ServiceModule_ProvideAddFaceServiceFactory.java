/*
 * Exposes an AddFaceServiceImpl as the AddFaceService interface: get() takes the implementation
 * from its provider and hands it to the module's provideAddFaceService, whose result must be
 * non-null. Resolution of the implementation waits until get(), so create only records the module
 * and provider.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.face.AddFaceService;
import cl.keycloud.smartime.data.remote.face.AddFaceServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideAddFaceServiceFactory implements Factory<AddFaceService> {
  private final ServiceModule module;

  /**
   * Supplies the concrete implementation; its get() runs on every call to this factory's get().
   */
  private final Provider<AddFaceServiceImpl> addFaceServiceImplProvider;

  public ServiceModule_ProvideAddFaceServiceFactory(ServiceModule module,
      Provider<AddFaceServiceImpl> addFaceServiceImplProvider) {
    this.module = module;
    this.addFaceServiceImplProvider = addFaceServiceImplProvider;
  }

  @Override
  public AddFaceService get() {
    return provideInstance(module, addFaceServiceImplProvider);
  }

  public static AddFaceService provideInstance(ServiceModule module,
      Provider<AddFaceServiceImpl> addFaceServiceImplProvider) {
    return proxyProvideAddFaceService(module, addFaceServiceImplProvider.get());
  }

  public static ServiceModule_ProvideAddFaceServiceFactory create(ServiceModule module,
      Provider<AddFaceServiceImpl> addFaceServiceImplProvider) {
    return new ServiceModule_ProvideAddFaceServiceFactory(module, addFaceServiceImplProvider);
  }

  public static AddFaceService proxyProvideAddFaceService(ServiceModule instance,
      AddFaceServiceImpl implService) {
    // If provideAddFaceService returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAddFaceService(implService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
