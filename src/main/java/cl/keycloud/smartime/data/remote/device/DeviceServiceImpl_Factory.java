/*
 * Supplies DeviceServiceImpl objects, taking the DeviceApi from its provider only when get() is
 * called, so create can be called before the API exists; each get() constructs a new
 * DeviceServiceImpl.
 */
package cl.keycloud.smartime.data.remote.device;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceServiceImpl_Factory implements Factory<DeviceServiceImpl> {
  private final Provider<DeviceApi> deviceApiProvider;

  public DeviceServiceImpl_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public DeviceServiceImpl get() {
    return provideInstance(deviceApiProvider);
  }

  public static DeviceServiceImpl provideInstance(Provider<DeviceApi> deviceApiProvider) {
    return new DeviceServiceImpl(deviceApiProvider.get());
  }

  public static DeviceServiceImpl_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new DeviceServiceImpl_Factory(deviceApiProvider);
  }

  /**
   * Builds directly from a DeviceApi the caller already has, bypassing the provider.
   */
  public static DeviceServiceImpl newDeviceServiceImpl(DeviceApi deviceApi) {
    return new DeviceServiceImpl(deviceApi);
  }
}
