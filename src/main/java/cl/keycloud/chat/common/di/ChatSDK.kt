/*
 * Holds the SDK's Koin application; assign it before any ChatKoinComponent lookup, or access
 * throws.
 */
package cl.keycloud.chat.common.di

import org.koin.core.KoinApplication

object ChatSDK {

    lateinit var koinApp: KoinApplication
}
