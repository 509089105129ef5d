/*
 * Stores a Configuration as the string from toJsonString in the shared preferences helper under
 * the CONFIGURATION key. GetConfigurationUseCaseImpl reads that same key with Gson, so the two
 * formats must stay compatible.
 */
package cl.keycloud.smartime.data.usecase.configuration

import cl.keycloud.smartime.common.kotlinextensions.toJsonString
import cl.keycloud.smartime.common.util.SharedPrefsHelper
import cl.keycloud.smartime.data.model.domain.Configuration
import javax.inject.Inject

class SaveConfigurationUserUseCaseImpl @Inject constructor(
    private val sharedPrefsHelper: SharedPrefsHelper
) : SaveConfigurationUserUseCase {

    override fun saveConfiguration(configuration: Configuration) {
        sharedPrefsHelper.save(SaveConfigurationUserUseCase.CONFIGURATION, configuration.toJsonString())
    }

}
