/*
 * Converts a named geographic point between JSON and Location4. latitude and longitude go through
 * DoubleAdapter, and name is a string. fromJson gathers the three fields in any order, requires
 * each one, and builds the value. toJson writes them back as latitude, longitude, name, inside an
 * object the caller has already opened.
 */
package app.graphql.adapter

import app.order3.Location4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocationAdapter2 : Adapter<Location4> {
    val FIELD_NAMES = listOf("latitude", "longitude", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location4 {
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null

        // For input such as {"name":"x","longitude":121.5,"latitude":31.2}, the branches run 2, 1,
        // 0, leaving latitude 31.2 and longitude 121.5.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The coordinates start as null with no default, so a missing latitude or longitude is
        // reported rather than read as 0.0.
        if (latitude == null) throwMissingField(reader, "latitude")
        if (longitude == null) throwMissingField(reader, "longitude")
        if (name == null) throwMissingField(reader, "name")
        return Location4(
            latitude = latitude,
            longitude = longitude,
            name = name
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location4) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
