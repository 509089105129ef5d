package cl.keycloud.smartime.common.kotlinextensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * Observes for as long as this owner lives; null values are skipped, so body always gets a value.
 */
fun <T : Any> LifecycleOwner.observe(liveData: LiveData<out T?>, body: (T) -> Unit) {
    liveData.observe(this, Observer { it?.let(body) })
}

@JvmName("observeWith")
fun <T : Any> observe(owner: LifecycleOwner, liveData: LiveData<out T?>, body: (T) -> Unit) =
    owner.observe(liveData, body)
