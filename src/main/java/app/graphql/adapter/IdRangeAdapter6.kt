/*
 * Converts a CountConstraint3, which holds an id and an integer max and min, to and from JSON,
 * with all three fields required. fromJson accepts the fields in any order:
 * {"min":1,"id":"a","max":5} fills min, then id, then max, and yields CountConstraint3("a", 5, 1).
 * The two numbers are never compared with each other. toJson writes id, max and min in that fixed
 * order.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CountConstraint3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object IdRangeAdapter6 : Adapter<CountConstraint3> {
  private val FIELD_NAMES: List<String> = listOf("id", "max", "min")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CountConstraint3 {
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
    return CountConstraint3(id, max, min)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountConstraint3,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    // Only the "max" name is written here; its value is written by the helper call below.
    writer.name("max")
    // writes max, then the "min" name
    BuilderHelpers.writeIntAdapter(value.max, IntAdapter, writer, customScalarAdapters, "min")
    IntAdapter.toJson(writer, customScalarAdapters, value.min)
  }
}
