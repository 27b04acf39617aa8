/*
 * Maps a JSON object holding latitude and longitude as doubles and a string name to a Location3
 * and back. Parsing collects the fields in any order and then requires all three. Writing emits
 * them in the listed order without opening or closing the object itself.
 */
package app.graphql.adapter

import app.order3.Location3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocationAdapter6 : Adapter<Location3> {
  private val RESPONSE_FIELDS = listOf("latitude", "longitude", "name")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location3 {
    var latitude: Double? = null
    var longitude: Double? = null
    var name: String? = null
    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        // DoubleAdapter parses the coordinate numbers; a name seen twice in the object overwrites
        // the earlier value.
        0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in field order, so an object with only latitude and name fails on longitude.
    if (latitude == null) throwMissingField(reader, "latitude")
    if (longitude == null) throwMissingField(reader, "longitude")
    if (name == null) throwMissingField(reader, "name")
    return Location3(
        latitude = latitude!!,
        longitude = longitude!!,
        name = name!!
    )
  }

  /**
   * Output order follows RESPONSE_FIELDS, not the order in which the fields were read.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location3) {
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
