package cl.keycloud.chat.common.kotlinextensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Each call builds a new scope with no parent, so callers cannot cancel the job.
 */
fun launchIO(block: suspend CoroutineScope.() -> Unit) {
    CoroutineScope(Dispatchers.IO)
        .launch { block.invoke(this) }
}

fun <T> asyncIO(block: suspend CoroutineScope.() -> T): Deferred<T> =
        CoroutineScope(Dispatchers.IO).async { block() }
