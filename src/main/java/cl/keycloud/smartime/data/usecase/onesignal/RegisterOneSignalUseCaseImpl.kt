/*
 * Sends the instance and name to OneSignal as user tags, stored under the keys INSTANCE and NAME,
 * in a single sendTags call that carries one JSON object.
 */
package cl.keycloud.smartime.data.usecase.onesignal

import com.onesignal.OneSignal
import org.json.JSONObject
import javax.inject.Inject

class RegisterOneSignalUseCaseImpl @Inject constructor():
    RegisterOneSignalUseCase {
    companion object {
        const val INSTANCE = "Instancia"
        const val NAME = "Nombre"
    }

    override fun register(instance: String, name: String) {
        OneSignal.sendTags(JSONObject().run {
            put(INSTANCE, instance)
            put(NAME, name)
        })
    }
}
