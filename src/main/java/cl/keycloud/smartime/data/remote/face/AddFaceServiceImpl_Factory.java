/*
 * Supplies AddFaceServiceImpl objects to Dagger. The constructor stores a Provider of AddFaceApi,
 * and each get() call asks that Provider for an API object and wraps it in a new service. The
 * static helpers build the same object without holding a factory.
 */
package cl.keycloud.smartime.data.remote.face;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFaceServiceImpl_Factory implements Factory<AddFaceServiceImpl> {
  private final Provider<AddFaceApi> addFaceApiProvider;

  public AddFaceServiceImpl_Factory(Provider<AddFaceApi> addFaceApiProvider) {
    this.addFaceApiProvider = addFaceApiProvider;
  }

  @Override
  public AddFaceServiceImpl get() {
    return provideInstance(addFaceApiProvider);
  }

  public static AddFaceServiceImpl provideInstance(Provider<AddFaceApi> addFaceApiProvider) {
    return new AddFaceServiceImpl(addFaceApiProvider.get());
  }

  public static AddFaceServiceImpl_Factory create(Provider<AddFaceApi> addFaceApiProvider) {
    return new AddFaceServiceImpl_Factory(addFaceApiProvider);
  }

  public static AddFaceServiceImpl newAddFaceServiceImpl(AddFaceApi addFaceApi) {
    return new AddFaceServiceImpl(addFaceApi);
  }
}
