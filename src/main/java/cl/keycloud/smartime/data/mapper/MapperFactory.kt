/*
 * Keeps one registry of converters, keyed by the pair of source and target classes, and resolves
 * them from the type arguments given at the call site. Callers either convert directly with map or
 * fetch a mapper with getMapper. Several mappers call getMapper themselves to convert nested
 * fields, so every pairing they need must be registered in getDictionaryMappers. Each registered
 * mapper is one shared instance.
 */
package cl.keycloud.smartime.data.mapper

import cl.keycloud.smartime.data.model.backbone.MarkEntity
import cl.keycloud.smartime.data.model.domain.Configuration
import cl.keycloud.smartime.data.model.domain.ContentSchedule
import cl.keycloud.smartime.data.model.domain.DateTime
import cl.keycloud.smartime.data.model.domain.Mark
import cl.keycloud.smartime.data.model.domain.RegisterResponse
import cl.keycloud.smartime.data.model.domain.Schedule
import cl.keycloud.smartime.data.model.domain.WifiSsid
import cl.keycloud.smartime.data.model.response.ConfigurationServiceResponse
import cl.keycloud.smartime.data.model.response.ContentScheduleServiceResponse
import cl.keycloud.smartime.data.model.response.RegisterServiceResponse
import cl.keycloud.smartime.data.model.response.ScheduleResponse
import cl.keycloud.smartime.data.model.response.WifiSsidResponse

import com.google.firebase.firestore.DocumentSnapshot

import java.util.Date
import java.util.HashMap

class MapperFactory {

    /**
     * dictionary is built once when the companion is initialized. It is a public var, so replacing
     * it changes every later lookup.
     */
    companion object {

        // Mappers keyed by (source class, target class)
        @JvmStatic
        var dictionary: Map<Pair<*, *>, Mapper<*, *>> = getDictionaryMappers()

        inline fun <reified T: Any, reified V: Any> map(objectToMap: T): V {
            // The key comes from the reified type arguments, not the runtime class of objectToMap.
            // A subtype argument therefore does not match its supertype's entry, and the types
            // must equal a registered pair exactly.
            val type = Pair<Any, Any>(T::class, V::class)
            if (!dictionary.containsKey(type)) {
                throw IllegalArgumentException("Missing mapper for ${T::class} to ${V::class}")
            }
            // The cast is unchecked and holds only because each entry was registered under the
            // classes it actually converts.
            return (dictionary[type] as Mapper<T, V>).map(objectToMap)
        }

        inline fun <reified T: Any, reified V: Any> getMapper(): Mapper<T, V> {
            val type = Pair<Any, Any>(T::class, V::class)
            // takeIf turns a false containsKey into null, which falls through to the elvis branch
            // and throws.
            return dictionary.containsKey(type).takeIf { it }?.run {
                dictionary[type] as Mapper<T, V>
            } ?: run {
                throw IllegalArgumentException("Missing mapper for ${T::class} to ${V::class}")
            }
        }

        /**
         * String is registered twice as a source, told apart by target: DateTime expects seconds
         * and Date does not.
         */
        private fun getDictionaryMappers(): Map<Pair<*, *>, Mapper<*, *>> {
            val map = HashMap<Pair<*, *>, Mapper<*, *>>()
            map.put(Pair(ConfigurationServiceResponse::class, Configuration::class), ConfigurationServiceResponseToConfiguration())
            map.put(Pair(WifiSsidResponse::class, WifiSsid::class), WifiSsidResponseToWifiSsid())
            map.put(Pair(String::class, DateTime::class), StringToDateTime())
            map.put(Pair(String::class, Date::class), StringToDate())
            map.put(Pair(ScheduleResponse::class, Schedule::class), ScheduleResponseToSchedule())
            map.put(Pair(ContentScheduleServiceResponse::class, ContentSchedule::class), ContentScheduleResponseToContentSchedule())
            map.put(Pair(MarkEntity::class, Mark::class), MarkEntityToMark())
            map.put(Pair(DocumentSnapshot::class, Mark::class), DocumentSnapshotToMark())
            map.put(Pair(RegisterServiceResponse::class, RegisterResponse::class), RegisterServiceResponseToRegisterResponse())
            return map
        }
    }
}
