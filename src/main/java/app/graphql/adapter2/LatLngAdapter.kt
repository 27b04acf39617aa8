package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.model4.Location2
import app.ui5.missingField

/**
 * Maps a latitude/longitude pair to Location2 with no range check, so any double read is kept as
 * it is.
 */
object LatLngAdapter : ResponseAdapter<Location2> {
    private val RESPONSE_NAMES = listOf(
        "latitude",
        "longitude",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location2 {
        var _latitude: Double? = null
        var _longitude: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _latitude = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> _longitude = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Both coordinates are required. A half-filled location, such as one with only latitude
        // present, reaches missingField for longitude.
        return Location2(
            latitude = _latitude ?: missingField(reader, "latitude"),
            longitude = _longitude ?: missingField(reader, "longitude"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location2) {
        writer.name("latitude");
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude");
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
