/*
 * Builds the SmarTimeRoomDatabase by passing the Context from appProvider to
 * DataBaseModule.providesDatabase. Each get call goes through provideInstance, which resolves the
 * Context, and then proxyProvidesDatabase, which calls the module.
 */
package cl.keycloud.smartime.common.di.module.database;

import android.content.Context;

import cl.keycloud.smartime.data.local.SmarTimeRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvidesDatabaseFactory implements Factory<SmarTimeRoomDatabase> {
  private final DataBaseModule module;

  private final Provider<Context> appProvider;

  public DataBaseModule_ProvidesDatabaseFactory(
      DataBaseModule module, Provider<Context> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public SmarTimeRoomDatabase get() {
    return provideInstance(module, appProvider);
  }

  public static SmarTimeRoomDatabase provideInstance(
      DataBaseModule module,
      Provider<Context> appProvider) {
    // The Context is fetched anew on each call and nothing is stored, so repeated get calls reach
    // providesDatabase each time.
    return proxyProvidesDatabase(module, appProvider.get());
  }

  public static DataBaseModule_ProvidesDatabaseFactory create(
      DataBaseModule module, Provider<Context> appProvider) {
    return new DataBaseModule_ProvidesDatabaseFactory(module, appProvider);
  }

  public static SmarTimeRoomDatabase proxyProvidesDatabase(
      DataBaseModule instance, Context app) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // callers of get never receive a null database.
    return Preconditions.checkNotNull(instance.providesDatabase(app), "Cannot return null from a non-@Nullable @Provides method");
  }
}
