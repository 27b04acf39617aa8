package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.Restriction2
import app.request.RestrictionType

/**
 * Maps a restriction object to Restriction2. As with the other adapters here, the caller opens and
 * closes the enclosing object.
 */
object MealPlanFilterAdapter : ResponseAdapter<Restriction2> {
  /**
   * The branch indexes below follow this order, so the list and the branches must change together.
   */
  private val FIELD_NAMES = listOf("areaIds", "cafeteriaIds", "dinnerInMerchantIds", "mealplanId", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Restriction2 {
    var areaIds: List<String?>? = null
    var cafeteriaIds: List<String?>? = null
    var dinnerInMerchantIds: List<String?>? = null
    var mealplanId: String? = null
    var type: RestrictionType? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // Each id list only has to be present. An empty array gives an empty list, which passes
        // the required check.
        0 -> areaIds = Adapters.StringAdapter.list().fromJson(reader, customScalarAdapters)
        1 -> cafeteriaIds = Adapters.StringAdapter.list().fromJson(reader, customScalarAdapters)
        2 -> dinnerInMerchantIds = Adapters.StringAdapter.list().fromJson(reader, customScalarAdapters)
        3 -> mealplanId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        // A type string that matches no entry becomes UNKNOWN__, and a JSON null throws at the !!.
        4 -> type = reader.nextString()!!.let { rawValue -> RestrictionType.entries.firstOrNull { it.rawValue == rawValue } ?: RestrictionType.UNKNOWN__ }
        else -> break
      }
    }

    // All five fields are required. Any key that never appeared throws missingField naming that
    // key.
    @Suppress("UNCHECKED_CAST")
    return Restriction2(
      areaIds = areaIds ?: throw Adapters.missingField(reader, "areaIds"),
      cafeteriaIds = cafeteriaIds ?: throw Adapters.missingField(reader, "cafeteriaIds"),
      dinnerInMerchantIds = dinnerInMerchantIds ?: throw Adapters.missingField(reader, "dinnerInMerchantIds"),
      mealplanId = mealplanId ?: throw Adapters.missingField(reader, "mealplanId"),
      type = type ?: throw Adapters.missingField(reader, "type"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Restriction2) {
    writer.name("areaIds")
    Adapters.StringAdapter.list().toJson(writer, customScalarAdapters, value.areaIds)
    writer.name("cafeteriaIds")
    Adapters.StringAdapter.list().toJson(writer, customScalarAdapters, value.cafeteriaIds)
    writer.name("dinnerInMerchantIds")
    Adapters.StringAdapter.list().toJson(writer, customScalarAdapters, value.dinnerInMerchantIds)
    writer.name("mealplanId")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.mealplanId)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
