package cl.keycloud.smartime.common.di.scope

import javax.inject.Scope

/**
 * One instance per activity subcomponent, that is, per injected activity.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScoped
