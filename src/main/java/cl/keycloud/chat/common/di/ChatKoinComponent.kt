/*
 * Implementers resolve dependencies from ChatSDK.koinApp rather than Koin's global context.
 */
package cl.keycloud.chat.common.di

import org.koin.core.Koin
import org.koin.core.KoinComponent

interface ChatKoinComponent : KoinComponent {

    override fun getKoin(): Koin {
        return ChatSDK.koinApp.koin
    }
}
