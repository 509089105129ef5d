/*
 * Supplies the fallback rider name by reading defaultRiderName from the injected
 * ChatConfigurations.
 */
package cl.keycloud.chat.view.ridercard.viewmodel

import cl.keycloud.chat.common.di.module.ChatConfigurations

/**
 * Helper class for get placeholders
 */
class RiderCardPlaceholder constructor(
    private val chatConfigurations: ChatConfigurations
) {

    fun riderDefaultName(): String = chatConfigurations.defaultRiderName
}
