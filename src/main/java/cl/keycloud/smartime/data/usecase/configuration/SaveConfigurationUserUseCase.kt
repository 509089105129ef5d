/*
 * Contract for persisting a Configuration, plus the preferences key under which it is kept.
 */
package cl.keycloud.smartime.data.usecase.configuration

import cl.keycloud.smartime.data.model.domain.Configuration

interface SaveConfigurationUserUseCase {

    companion object {
        /**
         * The save and read use cases both use this key; changing it leaves data stored under the
         * old key unread.
         */
        const val CONFIGURATION = "configuration"
    }

    fun saveConfiguration(configuration: Configuration)

}
