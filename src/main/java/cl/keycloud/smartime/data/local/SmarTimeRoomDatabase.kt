/*
 * The Room database holding MarkEntity rows, whose Date fields are stored through DateConverter.
 */
package cl.keycloud.smartime.data.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import cl.keycloud.smartime.data.local.daos.MarkDao
import cl.keycloud.smartime.data.local.typeconverters.DateConverter
import cl.keycloud.smartime.data.model.backbone.MarkEntity

/**
 * Changing MarkEntity's schema requires raising this version and giving Room a migration.
 */
@Database(entities = [MarkEntity::class],
        version = 1)
@TypeConverters(DateConverter::class)
abstract class SmarTimeRoomDatabase : RoomDatabase() {


    abstract fun markDao(): MarkDao


    companion object {
        /**
         * Each call builds a new database object for the file "smartime_database"; callers that
         * need one shared instance must keep it themselves.
         */
        fun getDatabase(context: Context): SmarTimeRoomDatabase {
            return Room.databaseBuilder(
                    context, SmarTimeRoomDatabase::class.java, "smartime_database").build()
        }
    }
}
