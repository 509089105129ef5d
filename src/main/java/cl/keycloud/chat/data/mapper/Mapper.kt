/*
 * Generic conversion from T to V, taking optional extra arguments that default to null.
 */
package cl.keycloud.chat.data.mapper

interface Mapper<T, V> {
    fun map(t: T, args: List<Any?>? = null): V
}
