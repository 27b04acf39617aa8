/*
 * Maps a JSON object with latitude, longitude and name to a Location2 and back, and all three
 * fields are required. fromJson stores each selected value in a nullable local. Once selectName
 * returns an index outside fieldNames, it passes each field through throwMissingField if it is
 * still null. toJson writes the fields in list order with DoubleAdapter and StringAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Location2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter

object GeoLocationAdapter : Adapter<Location2> {
    val fieldNames = ListUtils.listOf("latitude", "longitude", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location2 {
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        while (true) {
            // Indices 0 and 1 both use DoubleAdapter, so swapping latitude and longitude in
            // fieldNames would exchange the coordinates without any error.
            when (reader.selectName(fieldNames)) {
                0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Location2(latitude ?: throwMissingField(reader, "latitude"),
                    longitude ?: throwMissingField(reader, "longitude"),
                    name ?: throwMissingField(reader, "name"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location2) {
        writer.name("latitude")
        val doubleAdapter = DoubleAdapter
        doubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
