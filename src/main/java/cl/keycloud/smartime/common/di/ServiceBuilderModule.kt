/*
 * Generates a Dagger subcomponent so that App's service injector can inject the Firebase messaging
 * service.
 */
package cl.keycloud.smartime.common.di

import cl.keycloud.smartime.common.fcm.SmartimeFirebaseMessagingService

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun contributeSmartimeFirebaseMessagingService(): SmartimeFirebaseMessagingService

}
