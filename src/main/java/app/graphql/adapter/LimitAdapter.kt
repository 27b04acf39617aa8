/*
 * Converts a meal-plan limit with an id and integer max and min to MealPlanLimitStrategy and back.
 * All three keys are required. The JSON key id is stored as strategyId when reading and taken from
 * strategyId when writing.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.MealPlanLimitStrategy
import app.ui5.throwMissingField

object LimitAdapter : Adapter<MealPlanLimitStrategy> {
  val RESPONSE_NAMES: List<String> = listOf(
    "id",
    "max",
    "min",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MealPlanLimitStrategy {
    var _strategyId: String? = null
    var _max: Int? = null
    var _min: Int? = null
    while (true) {
      // Example: {"id":"s1","max":3,"min":1} runs branches 0, 1 and 2 in turn and builds
      // MealPlanLimitStrategy(strategyId = "s1", max = 3, min = 1); the adapter itself does not
      // compare max with min.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _strategyId = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _max = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> _min = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (_strategyId == null) {
      throwMissingField(reader, "id")
    }
    if (_max == null) {
      throwMissingField(reader, "max")
    }
    if (_min == null) {
      throwMissingField(reader, "min")
    }
    return MealPlanLimitStrategy(
      strategyId = _strategyId,
      max = _max,
      min = _min,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MealPlanLimitStrategy
  ) {
    // Written under the key id, not strategyId, so the output uses the same keys that fromJson
    // expects.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.strategyId)
    writer.name("max")
    IntAdapter.toJson(writer, customScalarAdapters, value.max)
    writer.name("min")
    IntAdapter.toJson(writer, customScalarAdapters, value.min)
  }
}
