/*
 * Sets up crash reporting, push notifications, time zone data and Stetho at process start, and
 * builds the Dagger graph that fills the two injector fields. Activities and services are injected
 * through the dispatchers this class exposes. Those dispatchers only exist after inject(this) has
 * run in onCreate.
 */
package cl.keycloud.smartime.common.application

import android.app.Activity
import android.app.Service

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import cl.keycloud.smartime.common.di.AppModule
import cl.keycloud.smartime.common.di.DaggerAppComponent
import cl.keycloud.smartime.common.notification.NotificationOpenedHandler
import cl.keycloud.smartime.common.notification.NotificationReceivedHandler

import com.crashlytics.android.Crashlytics
import com.facebook.stetho.Stetho
import com.jakewharton.threetenabp.AndroidThreeTen
import com.onesignal.OneSignal
import com.pedidosya.issue.FixGoogleMapsIssue

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

import io.fabric.sdk.android.Fabric

import javax.inject.Inject

class App: MultiDexApplication(), HasActivityInjector, HasServiceInjector {
    /**
     * Set by DaggerAppComponent.inject; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service>

    private val issue = FixGoogleMapsIssue()

    override fun onCreate() {
        super.onCreate()
        issue.fix(this)
        initFabric()
        MultiDex.install(this)
        initOneSignal()
        AndroidThreeTen.init(this)
        // The App is bound as the Application instance and also held by AppModule, which provides
        // it as Context.
        DaggerAppComponent.builder()
            .application(this)
            .appModule(AppModule(this@App))
            .build()
            .inject(this)
        Stetho.initializeWithDefaults(this)
    }

    private fun initFabric() {
        // Registers the Crashlytics kit with debuggable set to true on every build.
        Fabric.with(
            Fabric.Builder(this)
                .kits(Crashlytics())
                .debuggable(true)
                .build()
        )
    }

    /**
     * Incoming and opened notifications go to the two handlers. Notifications are still shown as
     * system notifications while the app is in the foreground. The device is unsubscribed when the
     * user disables notifications.
     */
    private fun initOneSignal() {
        OneSignal.startInit(this)
            .setNotificationReceivedHandler(NotificationReceivedHandler())
            .setNotificationOpenedHandler(NotificationOpenedHandler())
            .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
            .unsubscribeWhenNotificationsAreDisabled(true)
            .init()
    }

    /**
     * Dagger's Android support calls these to inject each activity or service, so they depend on
     * onCreate having already injected the fields.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity> = activityDispatchingAndroidInjector
    override fun serviceInjector(): DispatchingAndroidInjector<Service> = serviceDispatchingAndroidInjector
}
