/*
 * Maps a JSON object carrying id, max and min to a LimitStrategy and back, using the same key set
 * as the LimitStrategy8 adapter but a different target type. Reading accepts the keys in any order
 * and calls missingField when one is absent. Writing always emits id, max, min in that order, and
 * the enclosing braces are left to the caller.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.LimitStrategy
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object IdRangeAdapter7 : Adapter<LimitStrategy> {
  val RESPONSE_NAMES = listOf("id", "max", "min")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LimitStrategy {
    var id: String? = null
    var max: Int? = null
    var min: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> max = IntAdapter.fromJson(reader, customScalarAdapters)
        2 -> min = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Each check goes to missingField, so reaching the constructor below means that all three keys
    // were read.
    if (id == null) {
      missingField(reader, "id")
    }

    if (max == null) {
      missingField(reader, "max")
    }

    if (min == null) {
      missingField(reader, "min")
    }

    return LimitStrategy(
      id = id,
      max = max,
      min = min,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LimitStrategy,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("max")
    IntAdapter.toJson(writer, customScalarAdapters, value.max)

    writer.name("min")
    IntAdapter.toJson(writer, customScalarAdapters, value.min)
  }
}
