/*
 * Exposes TimeServiceImpl as the TimeService interface. get() pulls the implementation from its
 * provider, passes it to the module's provideTimeService, and returns that result once checked for
 * null. proxyProvideTimeService serves callers that already have a TimeServiceImpl and a module.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.time.TimeService;
import cl.keycloud.smartime.data.remote.time.TimeServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideTimeServiceFactory implements Factory<TimeService> {
  private final ServiceModule module;

  /**
   * Consulted on every get(); the factory stores no TimeServiceImpl.
   */
  private final Provider<TimeServiceImpl> timeServiceImplProvider;

  public ServiceModule_ProvideTimeServiceFactory(ServiceModule module,
      Provider<TimeServiceImpl> timeServiceImplProvider) {
    this.module = module;
    this.timeServiceImplProvider = timeServiceImplProvider;
  }

  @Override
  public TimeService get() {
    return provideInstance(module, timeServiceImplProvider);
  }

  public static TimeService provideInstance(ServiceModule module,
      Provider<TimeServiceImpl> timeServiceImplProvider) {
    // Implementation first, module method second.
    return proxyProvideTimeService(module, timeServiceImplProvider.get());
  }

  public static ServiceModule_ProvideTimeServiceFactory create(ServiceModule module,
      Provider<TimeServiceImpl> timeServiceImplProvider) {
    return new ServiceModule_ProvideTimeServiceFactory(module, timeServiceImplProvider);
  }

  public static TimeService proxyProvideTimeService(ServiceModule instance,
      TimeServiceImpl timeServiceImpl) {
    // A null return from provideTimeService raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideTimeService(timeServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
