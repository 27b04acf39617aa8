/*
 * Maps an object to ExtraValue6 and back. The object has a required string "value" and an optional
 * "color" object handled by TypeValueAdapter3.
 */
package app.graphql.adapter

import app.order3.ColorInfo
import app.order3.ExtraValue6
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ColorValueAdapter6 : Adapter<ExtraValue6> {
  private val RESPONSE_KEYS = listOf("color", "value")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraValue6 {
    var color: ColorInfo? = null
    var value: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // Because of nullable(), both "color": null and a missing color key leave color null, and
        // no check follows.
        0 -> color = TypeValueAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only value is required. An empty string passes, since only null is tested.
    if (value == null) {
      throwMissingField(reader, "value")
    }
    return ExtraValue6(
      color = color,
      value = value,
    )
  }

  /**
   * value.value below is the string field of the ExtraValue6 parameter. A null color is written as
   * an explicit JSON null.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraValue6) {
    writer.name("color")
    TypeValueAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.color)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
