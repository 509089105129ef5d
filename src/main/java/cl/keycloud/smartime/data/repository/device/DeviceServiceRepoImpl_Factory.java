/*
 * Supplies DeviceServiceRepoImpl objects to Dagger from a stored Provider of DeviceService; each
 * get() resolves the Provider and builds a new repository around the result.
 */
package cl.keycloud.smartime.data.repository.device;

import cl.keycloud.smartime.data.remote.device.DeviceService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceServiceRepoImpl_Factory implements Factory<DeviceServiceRepoImpl> {
  private final Provider<DeviceService> deviceServiceProvider;

  public DeviceServiceRepoImpl_Factory(Provider<DeviceService> deviceServiceProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
  }

  @Override
  public DeviceServiceRepoImpl get() {
    return provideInstance(deviceServiceProvider);
  }

  public static DeviceServiceRepoImpl provideInstance(
      Provider<DeviceService> deviceServiceProvider) {
    return new DeviceServiceRepoImpl(deviceServiceProvider.get());
  }

  /**
   * Wraps the Provider in a new factory without calling it, so the DeviceService is not resolved
   * until the first get().
   */
  public static DeviceServiceRepoImpl_Factory create(
      Provider<DeviceService> deviceServiceProvider) {
    return new DeviceServiceRepoImpl_Factory(deviceServiceProvider);
  }

  public static DeviceServiceRepoImpl newDeviceServiceRepoImpl(DeviceService deviceService) {
    return new DeviceServiceRepoImpl(deviceService);
  }
}
