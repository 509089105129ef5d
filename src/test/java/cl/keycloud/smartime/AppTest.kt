package cl.keycloud.smartime

import androidx.test.core.app.ApplicationProvider
import cl.keycloud.smartime.common.application.App
import cl.keycloud.smartime.common.fcm.SmartimeFirebaseMessagingService
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {

    @Test
    fun appFillsBothInjectorsAndTheMessagingServiceIsInjected() {
        stopKoin()
        val app = ApplicationProvider.getApplicationContext<App>()
        assertNotNull(app.activityInjector())
        assertNotNull(app.serviceInjector())

        val service = Robolectric.buildService(SmartimeFirebaseMessagingService::class.java).create().get()
        listOf(service.firebaseRepo, service.getConfigurationUseCase, service.chatComponent,
            service.getLoggedUserUseCase, service.sendBirdHandler).forEach { assertNotNull(it) }
    }
}
