/*
 * Obtains an AddFaceApi by passing a Retrofit instance, fetched from its provider on each get(),
 * to the module's provideAddFaceApi method. The result then goes through a null check, so the
 * module method must not return null.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.face.AddFaceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideAddFaceApiFactory implements Factory<AddFaceApi> {
  /**
   * Module instance on which provideAddFaceApi is called; it is set once and kept for the
   * factory's whole life.
   */
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAddFaceApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddFaceApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AddFaceApi provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideAddFaceApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideAddFaceApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideAddFaceApiFactory(module, retrofitProvider);
  }

  public static AddFaceApi proxyProvideAddFaceApi(ServiceModule instance, Retrofit retrofit) {
    // A null result makes Preconditions.checkNotNull throw a NullPointerException carrying this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideAddFaceApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
