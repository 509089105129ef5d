/*
 * Room access to the Floor table mapped to MarkEntity, covering reads, a full clear and inserts.
 */
package cl.keycloud.smartime.data.local.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import cl.keycloud.smartime.data.model.backbone.MarkEntity

@Dao
interface MarkDao {

    /**
     * The LiveData runs the query again and emits whenever the table changes.
     */
    @Transaction
    @Query("SELECT * FROM Floor")
    fun getAllLiveData(): LiveData<List<MarkEntity>>

    @Transaction
    @Query("SELECT * FROM Floor")
    fun getAll(): List<MarkEntity>?

    @Transaction
    @Query("DELETE  FROM Floor")
    fun clear()

    /**
     * REPLACE deletes any row with the same primary key and inserts this one; the returned Long is
     * the new row id.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(markEntity: MarkEntity): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertList(markEntities: List<MarkEntity>)
}
