/*
 * Supplies a per-installation identifier. The first read generates a random UUID and stores it in
 * private shared preferences, and later reads return the stored value unchanged.
 */
package cl.keycloud.smartime.data.usecase.user

import android.content.Context

import java.util.UUID

import javax.inject.Inject

class GetDeviceIdUseCaseImpl @Inject constructor(
    private val context: Context
) : GetDeviceIdUseCase {

    companion object {
        private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
    }

    /**
     * The synchronized getter stops two threads on one instance from both seeing null and storing
     * different UUIDs.
     */
    @get:Synchronized
    override val id: String
        get() {
            var uniqueID: String?
            val sharedPrefs = context.getSharedPreferences(
                PREF_UNIQUE_ID, Context.MODE_PRIVATE
            )
            // The preferences file and the key inside it share the same name.
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null)
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString()
                val editor = sharedPrefs.edit()
                editor.putString(PREF_UNIQUE_ID, uniqueID)
                // commit writes synchronously, so the id is stored before the getter returns it.
                editor.commit()
            }
            return uniqueID
        }
}
