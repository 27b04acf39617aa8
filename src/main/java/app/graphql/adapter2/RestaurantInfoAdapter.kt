/*
 * Maps an Assessment2 record between JSON and Kotlin. Six string members and an itemList array of
 * KeyValueItem objects are all required. The list elements are handled by KeyValueAdapter9
 * composed with obj() and list(), so each element is an object inside a JSON array. fromJson
 * collects values into locals, rejects any that stayed null, then builds the model positionally.
 * toJson writes the seven fields in FIELD_NAMES order.
 */
package app.graphql.adapter2

import app.model4.Assessment2
import app.model4.KeyValueItem
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RestaurantInfoAdapter : Adapter<Assessment2> {
  /**
   * The position of each name here is the index the when branches in fromJson match on, so
   * inserting a name means renumbering every branch after it.
   */
  val FIELD_NAMES = listOf(
      "areaCode",
      "evaluationTime",
      "iconURL",
      "itemList",
      "restaurantId",
      "snowflakeId",
      "version",
  )

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Assessment2 {
    var areaCode: String? = null
    var evaluationTime: String? = null
    var iconURL: String? = null
    var itemList: List<KeyValueItem>? = null
    var restaurantId: String? = null
    var snowflakeId: String? = null
    var version: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> areaCode = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> evaluationTime = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> iconURL = StringAdapter.fromJson(reader, customScalarAdapters)
        // obj() handles each element's braces and list() handles the array brackets. An empty
        // array gives an empty list, which is not null and so passes the check below.
        3 -> itemList = KeyValueAdapter9.obj().list().fromJson(reader, customScalarAdapters)
        4 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> snowflakeId = StringAdapter.fromJson(reader, customScalarAdapters)
        6 -> version = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The checks run in FIELD_NAMES order, and missingField throws at the first absent one, so
    // only that name is reported even when several are missing.
    if (areaCode == null) {
      missingField(reader, "areaCode")
    }

    if (evaluationTime == null) {
      missingField(reader, "evaluationTime")
    }

    if (iconURL == null) {
      missingField(reader, "iconURL")
    }

    if (itemList == null) {
      missingField(reader, "itemList")
    }

    if (restaurantId == null) {
      missingField(reader, "restaurantId")
    }

    if (snowflakeId == null) {
      missingField(reader, "snowflakeId")
    }

    if (version == null) {
      missingField(reader, "version")
    }

    // The arguments are positional and must match Assessment2's constructor order. itemList is
    // copied into a new ArrayList, so the model receives its own mutable list rather than the one
    // list() returned.
    return Assessment2(
      areaCode,
      evaluationTime,
      iconURL,
      ArrayList(itemList),
      restaurantId,
      snowflakeId,
      version
    )
  }

   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Assessment2) {
    writer.name("areaCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.areaCode)

    writer.name("evaluationTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.evaluationTime)

    writer.name("iconURL")
    StringAdapter.toJson(writer, customScalarAdapters, value.iconURL)

    writer.name("itemList")
    // The cast gives the list adapter its element type. At run time it only checks that the value
    // is a List, since generic element types are erased.
    KeyValueAdapter9.obj().list().toJson(writer, customScalarAdapters, (value.itemList as List<KeyValueItem>))

    writer.name("restaurantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)

    writer.name("snowflakeId")
    StringAdapter.toJson(writer, customScalarAdapters, value.snowflakeId)

    writer.name("version")
    StringAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
