/*
 * Maps a LocationInfo of latitude, longitude and a LocationType between JSON and the model. The
 * coordinates are read as doubles through DoubleAdapter and the type as an enum raw string. All
 * three fields are required.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.LocationInfo
import app.request.LocationType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.DoubleAdapter

object LocationAdapter : Adapter<LocationInfo> {
  val RESPONSE_NAMES: List<String> = listOf("latitude", "longitude", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationInfo {
    var latitude: Double? = null
    var longitude: Double? = null
    var type: LocationType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
        2 -> {
          // The type must arrive as a non-null string. One that matches no LocationType rawValue
          // is kept as UNKNOWN__ rather than aborting the parse.
          val value = reader.nextString()!!

          type = LocationType.entries.find { it.rawValue == value }
          ?: LocationType.UNKNOWN__
        }
        else -> break
      }
    }
    if (latitude == null) throwMissingField(reader, "latitude")
    if (longitude == null) throwMissingField(reader, "longitude")
    if (type == null) throwMissingField(reader, "type")
    // Arguments are positional, so the constructor's parameter order must stay latitude,
    // longitude, type.
    return LocationInfo(
      latitude,
      longitude,
      type,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LocationInfo,
  ) {
    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    writer.name("type")
    // Writing rawValue mirrors the read path, so a recognised type round-trips to the same string.
    writer.value(value.type.rawValue)
  }
}
