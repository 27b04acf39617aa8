/*
 * Reads and writes Location6 as a JSON object with numeric latitude and longitude and a string
 * name, all required. Parsing collects each field by its FIELD_NAMES index, rejects the object
 * through missingField when any of the three is absent, and only then constructs the value;
 * serialization writes the same three names in the same order.
 */
package app.graphql.adapter

import app.order3.Location6
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LocationAdapter4 : Adapter<Location6> {
   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): Location6 {
      var latitude: Double? = null
      var longitude: Double? = null
      var placeName: String? = null
      while (true) {
         when (reader.selectName(FIELD_NAMES)) {
            // DoubleAdapter reads a JSON number into a Double; a coordinate of 0.0 is a real value
            // and passes the null checks below.
            0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
            2 -> placeName = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }

      if (latitude == null) {
        missingField(reader, "latitude")
      }

      if (longitude == null) {
        missingField(reader, "longitude")
      }

      if (placeName == null) {
        // The reported name is the JSON key "name", which lands in the local placeName and then in
        // the Location6 property name.
        missingField(reader, "name")
      }

      return Location6(
         latitude = latitude,
         longitude = longitude,
         name = placeName
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Location6,
   ) {
      writer.name("latitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

      writer.name("longitude")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
   }

   val FIELD_NAMES: List<String> = listOf(
      "latitude",
      "longitude",
      "name"
  )
}
