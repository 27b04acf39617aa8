/*
 * Reads and writes a CountConstraint5 whose id string and integer max and min are all required,
 * using the same layout as the other id/max/min adapter. fromJson fills the three locals in JSON
 * order: {"id":"s","max":10,"min":0} gives CountConstraint5("s", 10, 0). Any field still null
 * after the loop is reported, and the two bounds are not compared. toJson emits id, max and min in
 * that order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CountConstraint5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object SliderRangeAdapter : Adapter<CountConstraint5> {
  private val FIELD_NAMES: List<String> = listOf("id", "max", "min")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CountConstraint5 {
    var id: String? = null
    var max: Int? = null
    var min: Int? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (id == null) {
      throwMissingField(reader, "id")
    }
    if (max == null) {
      throwMissingField(reader, "max")
    }
    if (min == null) {
      throwMissingField(reader, "min")
    }
    return CountConstraint5(id, max, min)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountConstraint5,
  ) {
    // toJson writes every field whatever its value; zero or negative bounds are written as they
    // are.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("max")
    // writes max, then the "min" name
    BuilderHelpers.writeIntAdapter(value.max, IntAdapter, writer, customScalarAdapters, "min")
    IntAdapter.toJson(writer, customScalarAdapters, value.min)
  }
}
