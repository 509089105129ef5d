/*
 * Room table row for one stored mark: a server id, date and time strings, an email, coordinates
 * kept as text, a photo string, sn, a Date timestamp and an integer type, plus a local key. Column
 * names come from companion constants, so the annotations and indexes share one spelling.
 */
package cl.keycloud.smartime.data.model.backbone

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
        tableName = MarkEntity.TABLE_NAME,
        indices = [
            Index(value = ["id"], unique = true),
            Index(value = [MarkEntity.SERVER_ID], unique = true)
        ]
)
data class MarkEntity (
        @ColumnInfo(name = SERVER_ID)
        val serverId: String,
        @ColumnInfo(name = DATE)
        val date: String,
        @ColumnInfo(name = EMAIL)
        val email: String,
        @ColumnInfo(name = LAT)
        val latitude: String,
        @ColumnInfo(name = LNG)
        val longitude: String,
        @ColumnInfo(name = ORIGINAL_SERVER)
        val originalServer: Boolean,
        @ColumnInfo(name = PHOTO)
        val photo: String,
        @ColumnInfo(name = SN)
        val sn: String,
        @ColumnInfo(name = TIME)
        val time: String,
        @ColumnInfo(name = TIME_STAMP)
        val timeStamp: Date,
        @ColumnInfo(name = TYPE)
        val type: Int
) {
        /**
         * Declared in the body, so it is left out of the data class equals, hashCode, copy and
         * toString; the default 0 lets Room assign a new key on insert.
         */
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "id")
        var id: Long = 0

        companion object{
                const val TABLE_NAME = "Floor"
                const val EMAIL = "email"
                const val TYPE = "type"
                const val SN = "sn"
                const val DATE = "date"
                const val TIME = "time"
                const val TIME_STAMP = "time_stamp"
                const val LAT = "latitude"
                const val LNG = "longitude"
                const val PHOTO = "photo"
                const val SERVER_ID = "server_id"
                const val ORIGINAL_SERVER = "original_server"
        }
}
