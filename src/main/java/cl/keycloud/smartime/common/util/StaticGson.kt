/*
 * Holds one Gson instance in a companion object, shared by every caller without injection.
 */
package cl.keycloud.smartime.common.util

import com.google.gson.Gson

class StaticGson {

    companion object {
        val gson = Gson()
    }
}
