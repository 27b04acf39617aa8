/*
 * Converts a Cafeteria2 shop record to and from a JSON object of eleven required fields: seven
 * strings, a PlateMode enum stored as its raw string, and nested extra, location and openTime
 * values delegated to CheckoutSettingsAdapter, LocationAdapter2 and a list of MealSlotInfoAdapter
 * objects. fromJson gathers fields in any key order, throws through throwMissingField on the first
 * one absent, then builds the record; toJson writes the keys back in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import api.input.PlateMode
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Cafeteria2
import app.order3.Extra4
import app.order3.Location4
import app.order3.OpenTime3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object ShopAdapter : Adapter<Cafeteria2> {
  /**
   * There are eleven names, and the when below matches indices 0 to 10, so this list and those
   * branch numbers must change together.
   */
  private val RESPONSE_NAMES = listOf("address", "areaId", "cityId", "ePlateMode", "extra", "id", "location", "name", "openTime", "snowflakeId", "uuid")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Cafeteria2 {
    var address: String? = null
    var areaId: String? = null
    var cityId: String? = null
    var ePlateMode: PlateMode? = null
    var extra: Extra4? = null
    var id: String? = null
    var location: Location4? = null
    var name: String? = null
    var openTime: kotlin.collections.List<OpenTime3>? = null
    var snowflakeId: String? = null
    var uuid: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> areaId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> cityId = StringAdapter.fromJson(reader, customScalarAdapters)
        // withRawValue builds the enum from the raw string, and the !! throws if nextString gives
        // null, so a JSON null fails here rather than at the ePlateMode check.
        3 -> ePlateMode = PlateMode.withRawValue(reader.nextString()!!)
        4 -> extra = CheckoutSettingsAdapter.obj().fromJson(reader, customScalarAdapters)
        5 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> location = LocationAdapter2.obj().fromJson(reader, customScalarAdapters)
        7 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        // This is read as a JSON array of objects; an empty array gives an empty list, which
        // passes the null check.
        8 -> openTime = MealSlotInfoAdapter.obj().list()
            .fromJson(reader, customScalarAdapters)

        9 -> snowflakeId = StringAdapter.fromJson(reader, customScalarAdapters)
        10 -> uuid = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // The checks run in field order, so the first missing field in this sequence is the one
    // reported.
    if (address == null) throwMissingField(reader, "address")
    if (areaId == null) throwMissingField(reader, "areaId")
    if (cityId == null) throwMissingField(reader, "cityId")
    if (ePlateMode == null) throwMissingField(reader, "ePlateMode")
    if (extra == null) throwMissingField(reader, "extra")
    if (id == null) throwMissingField(reader, "id")
    if (location == null) throwMissingField(reader, "location")
    if (name == null) throwMissingField(reader, "name")
    if (openTime == null) throwMissingField(reader, "openTime")
    if (snowflakeId == null) throwMissingField(reader, "snowflakeId")
    if (uuid == null) throwMissingField(reader, "uuid")

    // Arguments are positional, so their order must match Cafeteria2's constructor parameters;
    // swapping two strings such as areaId and cityId would still compile.
    return Cafeteria2(
      address,
      areaId,
      cityId,
      ePlateMode,
      extra,
      id,
      location,
      name,
      openTime,
      snowflakeId,
      uuid
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Cafeteria2) {
    writer.name("address")
    StringAdapter.toJson(writer, customScalarAdapters, value.address)

    writer.name("areaId")
    StringAdapter.toJson(writer, customScalarAdapters, value.areaId)

    writer.name("cityId")
    StringAdapter.toJson(writer, customScalarAdapters, value.cityId)

    writer.name("ePlateMode")
    // The enum read from ePlateMode is written from value.plateMode as its rawValue, under the
    // same ePlateMode key it was read from.
    writer.value(value.plateMode.rawValue)

    writer.name("extra")
    CheckoutSettingsAdapter.obj().toJson(writer, customScalarAdapters, value.extra)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("location")
    LocationAdapter2.obj().toJson(writer, customScalarAdapters, value.location)

    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("openTime")
    MealSlotInfoAdapter.obj().list()
        .toJson(writer, customScalarAdapters, value.openTime)

    writer.name("snowflakeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.snowflakeId)

    writer.name("uuid")
    StringAdapter.toJson(writer, customScalarAdapters, value.uuid)
  }
}
