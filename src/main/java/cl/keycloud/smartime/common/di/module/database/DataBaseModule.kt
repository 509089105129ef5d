/*
 * Dagger module that gives the graph one Room database per component, opened with the application
 * context, and hands out a MarkDao taken from it on each injection.
 */
package cl.keycloud.smartime.common.di.module.database

import android.content.Context
import cl.keycloud.smartime.data.local.SmarTimeRoomDatabase
import cl.keycloud.smartime.data.local.daos.MarkDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataBaseModule {

    @Provides
    @Singleton
    fun providesDatabase(app : Context): SmarTimeRoomDatabase = SmarTimeRoomDatabase.getDatabase(app.applicationContext)

    @Provides
    fun provideMarkDao(smarTimeRoomDatabase: SmarTimeRoomDatabase): MarkDao = smarTimeRoomDatabase.markDao()

}
