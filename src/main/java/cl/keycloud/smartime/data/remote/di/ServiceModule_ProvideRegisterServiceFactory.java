/*
 * Exposes RegisterServiceImpl as the RegisterService interface. On get(), the implementation comes
 * from its provider and is passed to the module's provideRegisterService, whose result is
 * null-checked before it is returned. create and the constructor only store the module and
 * provider, so resolution is deferred to get().
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.register.RegisterService;
import cl.keycloud.smartime.data.remote.register.RegisterServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideRegisterServiceFactory implements Factory<RegisterService> {
  private final ServiceModule module;

  private final Provider<RegisterServiceImpl> registerServiceImplProvider;

  public ServiceModule_ProvideRegisterServiceFactory(ServiceModule module,
      Provider<RegisterServiceImpl> registerServiceImplProvider) {
    this.module = module;
    this.registerServiceImplProvider = registerServiceImplProvider;
  }

  @Override
  public RegisterService get() {
    return provideInstance(module, registerServiceImplProvider);
  }

  public static RegisterService provideInstance(ServiceModule module,
      Provider<RegisterServiceImpl> registerServiceImplProvider) {
    // The provider's get() runs before the module method, so errors while building
    // RegisterServiceImpl surface before provideRegisterService is reached.
    return proxyProvideRegisterService(module, registerServiceImplProvider.get());
  }

  public static ServiceModule_ProvideRegisterServiceFactory create(ServiceModule module,
      Provider<RegisterServiceImpl> registerServiceImplProvider) {
    return new ServiceModule_ProvideRegisterServiceFactory(module, registerServiceImplProvider);
  }

  public static RegisterService proxyProvideRegisterService(ServiceModule instance,
      RegisterServiceImpl registerServiceImpl) {
    // A null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRegisterService(registerServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
