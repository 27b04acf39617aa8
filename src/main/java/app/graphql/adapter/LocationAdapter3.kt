/*
 * Maps Location5, a named point given by latitude and longitude, between JSON and the data class.
 * All three keys are required on read, and all three are written on output in the order latitude,
 * longitude, name.
 */
package app.graphql.adapter

import app.order3.Location5
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object LocationAdapter3 :Adapter<Location5> {
    val RESPONSE_NAMES= listOf( "latitude","longitude","name",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location5 {
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Coordinates go through DoubleAdapter as plain numbers. Nothing here checks their
                // range, so any double the reader accepts is stored.
                0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else-> {
                    // With latitude and name present but longitude absent, fromJson reaches this
                    // block and throws for longitude. The first absent key in this order is the
                    // one reported.
                    if (latitude == null) throw throwMissingField(reader, "latitude")
                    if (longitude == null) throw throwMissingField(reader, "longitude")
                    if (name == null) throw throwMissingField(reader, "name")
                    return Location5(
                        latitude = latitude,
                        longitude = longitude,
                        name = name,
                    )}
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location5) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
