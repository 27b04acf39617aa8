package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.order3.MealGroupResourceData
import app.order3.MealSet
import app.ui5.throwMissingField

/**
 * Maps the single field mealGroupResourceUIListV1 to MealGroupResourceData. The field name keeps
 * its V1 suffix on both read and write.
 */
public object MealGroupResourceListAdapter : ResponseAdapter<MealGroupResourceData> {
  public val RESPONSE_NAMES: List<String> = listOf("mealGroupResourceUIListV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealGroupResourceData {
    var _mealGroupResourceUIListV1: List<MealSet>? = null

    while (true) {
      // Index 0 is the position in RESPONSE_NAMES. Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _mealGroupResourceUIListV1 = Adapters.obj(MealSetAdapter).list().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // If the list never arrived, throwMissingField fails instead of returning data. An empty list
    // is accepted.
    return MealGroupResourceData(
      mealGroupResourceUIListV1 = _mealGroupResourceUIListV1
          ?: throwMissingField(reader, "mealGroupResourceUIListV1")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealGroupResourceData,
  ) {
    writer.name("mealGroupResourceUIListV1")
    Adapters.obj(MealSetAdapter).list().toJson(writer, customScalarAdapters, value.mealGroupResourceUIListV1)
  }
}
