/*
 * Maps a JSON object whose only key is location to an Extra and back, handing the nested location
 * object to GeoLocationAdapter wrapped in obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Extra
import app.order3.Location2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

public object LocationAdapter5 : Adapter<Extra> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "location",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra {
        var location: Location2? = null
        // The loop ends once selectName yields anything but index 0. A repeated location key
        // assigns again, so the last occurrence wins.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> location = GeoLocationAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Whether the key was absent or never matched, a null location goes to throwMissingField
        // before Extra is built.
        if (location == null) {
            throwMissingField(reader, "location")
        }
        return Extra(
            location = location
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Extra) {
        writer.name("location")
        GeoLocationAdapter.obj().toJson(writer, customScalarAdapters, value.location)
    }
}
