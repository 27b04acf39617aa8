/*
 * Maps a restriction object to and from Restriction2, with three lists of string IDs, a meal plan
 * ID and a RestrictionType enum, all of them required. fromJson collects each field into a
 * nullable local while it walks the names, then builds Restriction2 positionally and throws
 * missingField for any field that never arrived. toJson writes the same five names in FIELD_NAMES
 * order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Restriction2
import app.request.RestrictionType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.missingField

object MealPlanFilterAdapter : Adapter<Restriction2> {
  private val FIELD_NAMES = listOf("areaIds", "cafeteriaIds", "dinnerInMerchantIds", "mealplanId", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Restriction2 {
    var areaIds: List<String?>? = null
    var cafeteriaIds: List<String?>? = null
    var dinnerInMerchantIds: List<String?>? = null
    var mealplanId: String? = null
    var type: RestrictionType? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> areaIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        1 -> cafeteriaIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        2 -> dinnerInMerchantIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> mealplanId = StringAdapter.fromJson(reader, customScalarAdapters)
        // The enum is matched by rawValue, so a string that matches no entry, such as "X", becomes
        // UNKNOWN__ instead of failing; the !! throws if nextString yields null.
        4 -> type = reader.nextString()!!.let { rawValue -> RestrictionType.entries.firstOrNull { it.rawValue == rawValue } ?: RestrictionType.UNKNOWN__ }
        else -> break
      }
    }

    // The arguments are positional, so they must stay in the order of the constructor's
    // parameters; each list is copied into a new ArrayList.
    @Suppress("UNCHECKED_CAST")
    return Restriction2(
      ArrayList(areaIds ?: throw missingField(reader, "areaIds")),
      ArrayList(cafeteriaIds ?: throw missingField(reader, "cafeteriaIds")),
      ArrayList(dinnerInMerchantIds ?: throw missingField(reader, "dinnerInMerchantIds")),
      mealplanId ?: throw missingField(reader, "mealplanId"),
      type ?: throw missingField(reader, "type"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Restriction2) {
    writer.name("areaIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, (value.areaIds as List<String>))
    writer.name("cafeteriaIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, (value.cafeteriaIds as List<String>))
    writer.name("dinnerInMerchantIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, (value.dinnerInMerchantIds as List<String>))
    writer.name("mealplanId")
    StringAdapter.toJson(writer, customScalarAdapters, value.mealplanId)
    writer.name("type")
    // The enum is written as its rawValue string, which reverses the lookup in fromJson.
    writer.value(value.type.rawValue)
  }
}
