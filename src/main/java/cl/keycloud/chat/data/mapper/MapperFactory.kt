package cl.keycloud.chat.data.mapper

import java.util.HashMap
import kotlin.reflect.KClass

/**
 *  MapperFactory handle the creation of certain types of mappers and make available the right mapper to the
 *  wrappers inside the data layer
 *
 * Notes:
 *   Other approach:
 *   1 - You could move the same fun from this class an other specific case for cheking if the Mapper and generics is
 *       actually right or not.
 *
 */
class MapperFactory {

    companion object{

        private var internalDictionary : DictionaryMapper? = null
        /**
         * Built on first access from the registered DictionaryMapper. initializeMappers must run
         * before any map or getMapper call, or this throws and is retried on the next access.
         */
        @JvmStatic
        val dictionary: MutableMap<Pair<KClass<*>, KClass<*>>, Mapper<*,*>> by lazy { getDictionaryMappers() }


        val isInitialized: Boolean get() = (internalDictionary != null)


        /**
         * Looks up the mapper by the exact static types T and V, not by the runtime class, so a
         * subclass passed as its supertype gets the supertype's mapper. Throws
         * IllegalArgumentException when the pair is not registered.
         */
        inline fun <reified T: Any, reified V:Any > map(objectToMap :T , args: List<Any?>? = null): V {
            val classPair = Pair(T::class, V::class)
            if (dictionary.containsKey(classPair)) {
                val mapper = (dictionary[classPair]) as Mapper<T, V>
                return mapper.map(objectToMap, args)
            }else{
                throw IllegalArgumentException("Missing mapper for ${T::class} to ${V::class}")
            }
        }

         inline fun <reified T: Any, reified V: Any > getMapper(): Mapper<T, V> {
            val classPair = Pair(T::class, V::class)
            if (dictionary.containsKey(classPair)){
                return (dictionary[classPair]) as Mapper<T, V>
            }else{
                throw IllegalArgumentException("Missing mapper for ${T::class} to ${V::class}")
            }
        }

        @JvmStatic
        fun initializeMappers(dictionary: DictionaryMapper){
            // Only the first call takes effect; later calls are ignored.
            if (!isInitialized)
                internalDictionary = dictionary
        }

        private fun getDictionaryMappers(): MutableMap<Pair<KClass<*>, KClass<*>>, Mapper<*,*>> {
            // Reaching this before initializeMappers throws instead of returning an empty map.
            if (internalDictionary == null) throw IllegalArgumentException("Mappers must be initialized")
            return internalDictionary?.getMapper() ?: HashMap()
        }

    }
}
