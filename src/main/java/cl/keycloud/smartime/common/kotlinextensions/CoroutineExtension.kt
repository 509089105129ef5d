/*
 * Helpers that start coroutines on IO or switch the current coroutine to Main or Default.
 */
package cl.keycloud.smartime.common.kotlinextensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun launchIO(block: suspend CoroutineScope.() -> Unit) {
    // Each call makes a fresh scope with no parent, so nothing cancels this work.
    CoroutineScope(Dispatchers.IO)
        .launch { block.invoke(this) }
}

suspend fun withContextMain(block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) {
        block.invoke(this)
    }
}

suspend fun withContextDefault(block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Default) {
        block.invoke(this)
    }
}

/**
 * The result or any failure surfaces only through await.
 */
fun <T> asyncIO(block: suspend CoroutineScope.() -> T): Deferred<T> =
        CoroutineScope(Dispatchers.IO).async { block() }
