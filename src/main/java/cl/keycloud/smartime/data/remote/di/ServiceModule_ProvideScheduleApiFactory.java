/*
 * Provides ScheduleApi to the graph: get() fetches Retrofit from its provider and calls the
 * module's provideScheduleApi with it, rejecting a null result. The static provideInstance and
 * proxy methods allow the same construction without a factory instance.
 */
package cl.keycloud.smartime.data.remote.di;

import cl.keycloud.smartime.data.remote.schedule.ScheduleApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideScheduleApiFactory implements Factory<ScheduleApi> {
  private final ServiceModule module;

  /**
   * Held unresolved; get() asks it for Retrofit on every call.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideScheduleApiFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScheduleApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ScheduleApi provideInstance(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is obtained before the module is called.
    return proxyProvideScheduleApi(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideScheduleApiFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideScheduleApiFactory(module, retrofitProvider);
  }

  public static ScheduleApi proxyProvideScheduleApi(ServiceModule instance, Retrofit retrofit) {
    // A null ScheduleApi throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideScheduleApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
