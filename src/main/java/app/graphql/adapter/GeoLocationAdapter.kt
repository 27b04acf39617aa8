package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.Location2
import app.ui5.ListUtils
import app.ui5.throwMissingField

/**
 * Latitude and longitude are required doubles with no range check here; any value the double
 * adapter accepts is kept.
 */
object GeoLocationAdapter : ResponseAdapter<Location2> {
    val fieldNames = ListUtils.of("latitude", "longitude", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location2 {
        var latitude: Double? = null
        var longitude: Double? = null
        var name: String? = null
        while (true) {
            // Absence is tested by null, not by value, so a coordinate of 0.0 is valid and never
            // reported missing.
            when (reader.selectName(fieldNames)) {
                0 -> latitude = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = Adapters.doubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> name = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> return Location2(latitude ?: throwMissingField(reader, "latitude"),
                    longitude ?: throwMissingField(reader, "longitude"),
                    name ?: throwMissingField(reader, "name"))
            }
        }
    }

    /**
     * Fields are written in the same order that fieldNames lists them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location2) {
        writer.name("latitude")
        val doubleAdapter = Adapters.doubleAdapter
        doubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
        writer.name("name")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
