/*
 * Parses and writes a CountConstraint6 as a JSON object with a string "id" and the integer bounds
 * "max" and "min", all three required. fromJson reads them in any order through selectName. toJson
 * writes id, then max through BuilderHelpers.writeIntAdapter, then min.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CountConstraint6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

internal object RangeAdapter2 : Adapter<CountConstraint6> {
  private val RESPONSE_KEYS = listOf(
      "id",
      "max",
      "min"
  )
  /**
   * The bounds are stored as read, with no comparison between them: {"id":"x","max":2,"min":5}
   * builds max 2 and min 5.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountConstraint6 {
    var id: String? = null
    var max: Int? = null
    var min: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CountConstraint6(
      id = id ?: throwMissingField(reader, "id"),
      max = max ?: throwMissingField(reader, "max"),
      min = min ?: throwMissingField(reader, "min")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountConstraint6,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("max")
    // The helper receives max, IntAdapter and the next key "min". This method has no
    // writer.name("min") call, so the min write below relies on running right after it.
    BuilderHelpers.writeIntAdapter(value.max, IntAdapter, writer, customScalarAdapters, "min")
    IntAdapter.toJson(writer, customScalarAdapters, value.min)
  }
}
