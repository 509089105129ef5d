/*
 * Supplies a MarkDao on demand: it first resolves the SmarTimeRoomDatabase from its provider, then
 * asks DataBaseModule.provideMarkDao to derive the DAO from it. The static create method builds
 * the factory. A call to get runs through provideInstance and then proxyProvideMarkDao, which
 * holds the single call into the module plus a null check.
 */
package cl.keycloud.smartime.common.di.module.database;

import cl.keycloud.smartime.data.local.SmarTimeRoomDatabase;
import cl.keycloud.smartime.data.local.daos.MarkDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideMarkDaoFactory implements Factory<MarkDao> {
  private final DataBaseModule module;

  private final Provider<SmarTimeRoomDatabase> smarTimeRoomDatabaseProvider;

  public DataBaseModule_ProvideMarkDaoFactory(
      DataBaseModule module, Provider<SmarTimeRoomDatabase> smarTimeRoomDatabaseProvider) {
    this.module = module;
    this.smarTimeRoomDatabaseProvider = smarTimeRoomDatabaseProvider;
  }

  @Override
  public MarkDao get() {
    return provideInstance(module, smarTimeRoomDatabaseProvider);
  }

  public static MarkDao provideInstance(
      DataBaseModule module,
      Provider<SmarTimeRoomDatabase> smarTimeRoomDatabaseProvider) {
    // The database provider is resolved on every call, and this factory keeps no cached MarkDao of
    // its own.
    return proxyProvideMarkDao(module, smarTimeRoomDatabaseProvider.get());
  }

  public static DataBaseModule_ProvideMarkDaoFactory create(
      DataBaseModule module, Provider<SmarTimeRoomDatabase> smarTimeRoomDatabaseProvider) {
    return new DataBaseModule_ProvideMarkDaoFactory(module, smarTimeRoomDatabaseProvider);
  }

  public static MarkDao proxyProvideMarkDao(
      DataBaseModule instance, SmarTimeRoomDatabase smarTimeRoomDatabase) {
    return Preconditions.checkNotNull(instance.provideMarkDao(smarTimeRoomDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
