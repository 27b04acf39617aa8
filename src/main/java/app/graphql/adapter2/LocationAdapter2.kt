/*
 * Converts Location3 between JSON and Kotlin. Latitude and longitude are doubles, and type is a
 * LocationType enum read and written as its raw string. All three are required on read.
 * RestaurantSettingsAdapter uses this adapter, wrapped in obj() and nullable(), for its location
 * field.
 */
package app.graphql.adapter2

import app.model4.Location3
import app.request.LocationType
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object LocationAdapter2 : Adapter<Location3> {
  val FIELD_NAMES = listOf(
      "latitude",
      "longitude",
      "type",
  )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Location3 {
    var latitude: Double? = null
    var longitude: Double? = null
    var type: LocationType? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        // The enum is built from the string token by safeValueOf rather than through a scalar
        // adapter. toJson mirrors this by writing rawValue directly.
        2 -> type = LocationType.safeValueOf(reader.nextString()!!)
        else -> break
      }
    }
    // Checks run in latitude, longitude, type order, and missingField throws at the first absent
    // one.
    if (latitude == null) {
      missingField(reader, "latitude")
    }

    if (longitude == null) {
      missingField(reader, "longitude")
    }

    if (type == null) {
      missingField(reader, "type")
    }

    // The arguments are positional, so they must stay in the parameter order of Location3's
    // constructor.
    return Location3(
      latitude,
      longitude,
      type
    )
  }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Location3) {
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
