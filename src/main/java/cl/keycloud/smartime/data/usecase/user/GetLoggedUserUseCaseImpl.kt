/*
 * Decides whether the user counts as logged in by combining Firebase auth, a locally read
 * configuration and a remote device check. isUserLogged loads the configuration into a field and
 * suspends until isEqualDevice resolves. When the user is logged in, it copies the configuration's
 * appId into both chat configuration holders, and in every case it tags Crashlytics with user and
 * device data. isEqualDevice asks OneSignal for a user id, fetches the remote configuration for
 * the email and that id, and compares its deviceId with the locally persisted id.
 */
package cl.keycloud.smartime.data.usecase.user

import cl.keycloud.chat.common.di.ChatComponent
import cl.keycloud.chat.common.di.module.ChatConfigurations
import cl.keycloud.chat.sendbird.SendBirdConfiguration
import cl.keycloud.chat.sendbird.SendBirdHandler
import cl.keycloud.smartime.common.kotlinextensions.launchIO
import cl.keycloud.smartime.common.kotlinextensions.toNotNullable
import cl.keycloud.smartime.data.model.domain.Configuration
import cl.keycloud.smartime.data.model.request.ConfigurationServiceRequest
import cl.keycloud.smartime.data.repository.firebase.FirebaseRepo
import cl.keycloud.smartime.data.repository.onesignal.OneSignalRepo
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationServiceUseCase
import cl.keycloud.smartime.data.usecase.configuration.GetConfigurationUseCase
import cl.keycloud.smartime.data.usecase.firebase.FirebaseUseCase

import com.crashlytics.android.Crashlytics

import javax.inject.Inject

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class GetLoggedUserUseCaseImpl @Inject constructor(
    private val firebaseUseCase: FirebaseUseCase,
    private val getConfigurationUseCase: GetConfigurationUseCase,
    private val oneSignalRepo: OneSignalRepo,
    private val configurationServiceUseCase: GetConfigurationServiceUseCase,
    firebaseRepo: FirebaseRepo,
    private val getDeviceIdUseCase: GetDeviceIdUseCase,
    private val chatComponent: ChatComponent,
    private val chatConfigurations: ChatConfigurations,
    private val sendBirdConfigurations: SendBirdConfiguration,
    private val sendBirdHandler: SendBirdHandler
) : GetLoggedUserUseCase {

    /**
     * Reassigned on each isUserLogged call and read by the Crashlytics tags that follow.
     */
    private var configuration: Configuration? = null
    /**
     * Read once at construction and not refreshed per call, and reused in every remote
     * configuration request.
     */
    private var email = firebaseRepo.firebaseAuth?.currentUser?.email.toNotNullable()

    /**
     * The returned Deferred is already completed when this function returns, because every step
     * before complete runs within the suspending body.
     */
    override suspend fun isUserLogged(): Deferred<Boolean> = CompletableDeferred<Boolean>().also {

        this.configuration = getConfigurationUseCase.getConfiguration()
        // Suspends until isEqualDevice's remote lookup completes its deferred.
        val equalDevice = isEqualDevice().await()
        // Example: the user is authenticated and enrolled, but the remote deviceId differs from
        // the local id, which gives false. A null configuration also gives false, whatever the
        // device check says.
        val isLogged =
            firebaseUseCase.isFireBaseAuth() && configuration != null && configuration?.enrolled == Configuration.STATUS_ENROLLED && equalDevice

        if (isLogged) {
            // The chat key comes from appId and is mirrored so that both chat configuration
            // holders carry the same value.
            sendBirdConfigurations.chatApiKey = configuration?.appId.toNotNullable()
            chatConfigurations.chatApiKey = sendBirdConfigurations.chatApiKey
        }

        // These tags run on both outcomes, and the configuration-derived values are null when no
        // configuration was loaded.
        Crashlytics.setUserEmail(email)
        Crashlytics.setUserName(configuration?.name)
        Crashlytics.setString("APPLICATION_ID_SENDBIRD", configuration?.appId)
        Crashlytics.setString("DEVICE_ID", configuration?.deviceId)

        it.complete(isLogged)
    }

    // True when the remote configuration has no entry or is bound to this device's id
    private suspend fun isEqualDevice(): Deferred<Boolean> =
        CompletableDeferred<Boolean>().also {
            // getUserId reports through a callback, so the result is bridged into the deferred
            // from inside it.
            oneSignalRepo.getUserId { oneSignalResponse ->
                launchIO {
                    // The request pairs the construction-time email with the OneSignal id.
                    val configurationRequest = ConfigurationServiceRequest(
                        email,
                        oneSignalResponse.id.toNotNullable()
                    )
                    val config = configurationServiceUseCase.getConfiguration(configurationRequest)
                    if (config != null) {
                        // The comparison uses the locally persisted UUID, so a remote config with
                        // a null deviceId gives false.
                        it.complete(config.deviceId == getDeviceIdUseCase.id)
                    } else {
                        it.complete(true)
                    }
                }
            }
        }

}
