/*
 * Reads and writes an OrderRule2 from a JSON object with two required string fields, "content" and
 * "language". fromJson stores each field by its index in RESPONSE_NAMES, then reports any field
 * that stayed null before building the value. toJson writes both names in the same order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.OrderRule2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

public object ContentLanguageAdapter5 : Adapter<OrderRule2> {
  /**
   * Each name's position is the index selectName returns, so the when branches below must follow
   * this order.
   */
  private val RESPONSE_NAMES: List<String> =
      listOf("content",
      "language",
      )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OrderRule2 {
    var content: String? = null
    var language: String? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A null reaches throwMissingField with the JSON name. This happens when the key was absent,
    // was null, or was not reached before the loop ended.
    if (content == null) {
      throwMissingField(reader, "content")
    }

    if (language == null) {
      throwMissingField(reader, "language")
    }

    return OrderRule2(
      content = content,
      language = language
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OrderRule2,
  ) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("language")
    StringAdapter.toJson(writer, customScalarAdapters, value.language)
  }
}
