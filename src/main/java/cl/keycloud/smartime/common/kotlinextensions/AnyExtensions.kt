package cl.keycloud.smartime.common.kotlinextensions

import com.google.gson.Gson

/**
 * Each safeLet runs its block only when every value is non-null, and returns null otherwise.
 */
inline fun <A : Any, B : Any, R> A?.safeLet(b: B?, block: (A, B) -> R): R? =
    if (this != null && b != null) block(this, b) else null

@JvmName("safeLet2")
inline fun <A : Any, B : Any, R> safeLet(a: A?, b: B?, block: (A, B) -> R): R? = a.safeLet(b, block)

inline fun <A : Any, B : Any, C : Any, R> safeLet(a: A?, b: B?, c: C?, block: (A, B, C) -> R): R? =
    if (a != null && b != null && c != null) block(a, b, c) else null

inline fun <A : Any, B : Any, C : Any, D : Any, E : Any, R> safeLet(
    a: A?, b: B?, c: C?, d: D?, e: E?, block: (A, B, C, D, E) -> R
): R? = if (a != null && b != null && c != null && d != null && e != null) block(a, b, c, d, e) else null

/**
 * Any serialization failure yields an empty string, as for lists.
 */
fun Any.toJsonString(): String =
    try {
        Gson().toJson(this)
    } catch (e: Exception) {
        ""
    }
