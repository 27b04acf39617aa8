/*
 * Converts a CountConstraint4 to and from a JSON object with "id", "max" and "min", the first a
 * string and the others integers. Each key is read once into a nullable local, and all three must
 * be present before the object is built. Writing goes id, max, min, with max passed through
 * BuilderHelpers.writeIntAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CountConstraint4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

internal object RangeIdAdapter : Adapter<CountConstraint4> {
  private val RESPONSE_KEYS = listOf(
      "id",
      "max",
      "min"
  )
  /**
   * Neither bound is validated against the other. A missing key is reported to throwMissingField
   * in the order id, max, min.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountConstraint4 {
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
    return CountConstraint4(
      id = id ?: throwMissingField(reader, "id"),
      max = max ?: throwMissingField(reader, "max"),
      min = min ?: throwMissingField(reader, "min")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CountConstraint4,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("max")
    // The helper gets max, IntAdapter and the following key "min". No separate writer.name("min")
    // appears here, so keep this call directly before the min write.
    BuilderHelpers.writeIntAdapter(value.max, IntAdapter, writer, customScalarAdapters, "min")
    IntAdapter.toJson(writer, customScalarAdapters, value.min)
  }
}
