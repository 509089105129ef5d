package cl.keycloud.smartime.data.usecase.time

import android.content.Context
import android.provider.Settings
import javax.inject.Inject

class TimeZoneUseCaseImpl @Inject constructor(
    private val context: Context
) : TimeZoneUseCase {

    /**
     * True only while both the automatic time and the automatic time zone settings are on.
     */
    override fun isTimeAndTimeZoneAutomatic(): Boolean {
        val resolver = context.contentResolver
        return Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME, 0) == 1 &&
                Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME_ZONE, 0) == 1
    }
}
