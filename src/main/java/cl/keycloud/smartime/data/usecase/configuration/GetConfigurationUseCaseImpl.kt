/*
 * Reads the JSON that SaveConfigurationUserUseCaseImpl stored under
 * SaveConfigurationUserUseCase.CONFIGURATION and parses it back into a Configuration with Gson.
 */
package cl.keycloud.smartime.data.usecase.configuration

import cl.keycloud.smartime.common.util.SharedPrefsHelper
import cl.keycloud.smartime.common.util.StaticGson
import cl.keycloud.smartime.data.model.domain.Configuration
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

class GetConfigurationUseCaseImpl @Inject constructor(
    private val sharedPrefsHelper: SharedPrefsHelper
) : GetConfigurationUseCase {

    override fun getConfiguration(): Configuration? {
       val json = sharedPrefsHelper.getString(SaveConfigurationUserUseCase.CONFIGURATION)
       // An anonymous TypeToken subclass captures the target type for Gson.
       val type = object : TypeToken<Configuration>() {}.type
       // If the helper yields null when nothing is saved, Gson returns null and so does this
       // method.
       return StaticGson.gson.fromJson<Configuration>(json, type)
    }

}
