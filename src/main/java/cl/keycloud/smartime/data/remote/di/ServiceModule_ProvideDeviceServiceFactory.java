/*
 * Turns a DeviceServiceImpl into the DeviceService binding. get() fetches the implementation from
 * its provider, passes it to the module's provideDeviceService, and returns the result only if it
 * is non-null. proxyProvideDeviceService is the entry point for callers that already hold a
 * DeviceServiceImpl.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.device.DeviceService;
import cl.keycloud.smartime.data.remote.device.DeviceServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvideDeviceServiceFactory implements Factory<DeviceService> {
  private final ServiceModule module;

  /**
   * Resolved on every get(), so this factory keeps no DeviceServiceImpl of its own.
   */
  private final Provider<DeviceServiceImpl> deviceServiceProvider;

  public ServiceModule_ProvideDeviceServiceFactory(ServiceModule module,
      Provider<DeviceServiceImpl> deviceServiceProvider) {
    this.module = module;
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public DeviceService get() {
    return provideInstance(module, deviceServiceProvider);
  }

  public static DeviceService provideInstance(ServiceModule module,
      Provider<DeviceServiceImpl> deviceServiceProvider) {
    return proxyProvideDeviceService(module, deviceServiceProvider.get());
  }

  public static ServiceModule_ProvideDeviceServiceFactory create(ServiceModule module,
      Provider<DeviceServiceImpl> deviceServiceProvider) {
    return new ServiceModule_ProvideDeviceServiceFactory(module, deviceServiceProvider);
  }

  public static DeviceService proxyProvideDeviceService(ServiceModule instance,
      DeviceServiceImpl deviceServiceImpl) {
    // A null from the module method raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDeviceService(deviceServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
