/*
 * Converts a latitude/longitude object to and from Location2, requiring both numbers and reading
 * them through DoubleAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.Location2
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.DoubleAdapter

object LatLngAdapter : Adapter<Location2> {
    private val RESPONSE_NAMES = listOf(
        "latitude",
        "longitude",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location2 {
        var _latitude: Double? = null
        var _longitude: Double? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> _longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Location2 is built positionally, so latitude must stay first and longitude second.
        // Swapping them would silently transpose coordinates, e.g. {latitude: 52.5, longitude:
        // 13.4} would become (13.4, 52.5). Either missing key throws through missingField.
        return Location2(
            _latitude ?: missingField(reader, "latitude"),
            _longitude ?: missingField(reader, "longitude"),
        )
    }

    /**
     * Written as latitude then longitude, without opening or closing the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location2) {
        writer.name("latitude");
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude");
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
