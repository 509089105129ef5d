package cl.keycloud.chat.data.mapper

/**
 * Supplies mapper entries keyed by pairs, in the shape of the (source, target) class keys looked
 * up in MapperFactory.dictionary.
 */
interface DictionaryMapper {
    fun getMapper(): Map<Pair<*, *>, Mapper<*,*>>
}
