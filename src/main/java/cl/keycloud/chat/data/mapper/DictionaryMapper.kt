/*
 * Supplies a mutable registry of mappers, keyed by a pair of source and target classes.
 */
package cl.keycloud.chat.data.mapper

import kotlin.reflect.KClass

interface DictionaryMapper {
    fun getMapper(): MutableMap<Pair<KClass<*>, KClass<*>>, Mapper<*,*>>
}
