/*
 * Maps lists via mappers keyed by class pair, and serializes lists to JSON with Gson.
 */
package cl.keycloud.smartime.common.kotlinextensions

import cl.keycloud.smartime.data.mapper.Mapper
import cl.keycloud.smartime.data.mapper.MapperFactory
import com.google.gson.Gson

inline fun <reified T, reified V> List<T>?.map(): List<V> =
    this?.let {
        with(MapperFactory.dictionary) {
            // A null list gives an empty list, but a missing (T, V) pair throws even for an empty
            // list.
            if (this.containsKey(Pair(T::class, V::class))) {
                val mapper = this[Pair(T::class, V::class)] as Mapper<T, V>
                it.map { value -> mapper.map(value) }
            } else {
                throw IllegalArgumentException("Missing mapper for ${T::class} to ${V::class}")
            }
        }
    } ?: listOf()

fun <T> List<T>.toJsonString(): String =
    try {
        // Any Gson failure becomes an empty string.
        Gson().toJson(this)
    } catch (e: Exception) {
        ""
    }
