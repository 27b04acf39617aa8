package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Extra
import app.order3.Location2
import app.ui5.throwMissingField

/**
 * Adapter for Extra, which holds one required location object read by GeoLocationAdapter.
 */
public object LocationAdapter5 : ResponseAdapter<Extra> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "location",
    )

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Extra {
        var location: Location2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> location = Adapters.obj(GeoLocationAdapter).read(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent location fails here after the loop, because no default location is
        // substituted.
        if (location == null) {
            throwMissingField(reader, "location")
        }
        return Extra(
            location = location
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Extra) {
        writer.name("location")
        Adapters.obj(GeoLocationAdapter).write(writer, customScalarAdapters, value.location)
    }
}
