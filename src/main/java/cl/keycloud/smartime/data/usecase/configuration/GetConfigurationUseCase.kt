/*
 * Contract for reading the locally saved Configuration, null when none can be read.
 */
package cl.keycloud.smartime.data.usecase.configuration

import cl.keycloud.smartime.data.model.domain.Configuration

interface GetConfigurationUseCase {

    fun getConfiguration() : Configuration?

}
