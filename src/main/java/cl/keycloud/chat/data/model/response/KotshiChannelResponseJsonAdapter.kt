/*
 * Converts ChannelResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches keys in any order against a shared Options table, then builds the result so that a
 * missing session_token keeps its constructor default.
 */
package cl.keycloud.chat.data.model.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiChannelResponseJsonAdapter : NamedJsonAdapter<ChannelResponse>("KotshiJsonAdapter(ChannelResponse)") {

    override fun toJson(writer: JsonWriter, value: ChannelResponse?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("channel")
        writer.value(value.channelId)
        writer.name("customer_id")
        writer.value(value.customerId)
        writer.name("session_token")
        writer.value(value.token)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ChannelResponse? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        reader.beginObject()
        var channelId: String? = null
        var customerId: String? = null
        var token: String? = null
        // Becomes false once session_token is seen, even with a null value, so an explicit null
        // differs from a missing key.
        var tokenNotSet = true

        while (reader.hasNext()) {
            // selectName returns the index of the matching entry in options, so the branch numbers
            // must follow that list's order; -1 means an unlisted key.
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else channelId = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else customerId = reader.nextString()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else token = reader.nextString()
                    tokenNotSet = false
                }
                -1 -> {
                    // Unlisted keys, including the inherited status, message and description, are
                    // dropped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = ChannelResponse(channelId, customerId)
        // token keeps its default value unless the JSON contained it
        return result.copy(token = if (tokenNotSet) result.token else token)
    }

    private companion object {
        @JvmStatic
        private val options: JsonReader.Options = JsonReader.Options.of(
                "channel",
                "customer_id",
                "session_token")
    }
}
