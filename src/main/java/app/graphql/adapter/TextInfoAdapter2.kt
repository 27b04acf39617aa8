/*
 * Converts an OperatingFunction2 to and from JSON. It has an optional extraInfo object handled by
 * CustomerServiceAdapter2, a required text string, and a required type carried as the raw string
 * of an ExtraInfoType. fromJson collects the fields in any order and checks only text and type
 * afterwards. toJson writes all three: extraInfo as a JSON null when absent, and type through its
 * rawValue.
 */
package app.graphql.adapter

import api.input.ExtraInfoType
import app.order3.CustomerServiceInfo
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ExtraInfo6
import app.order3.OperatingFunction2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TextInfoAdapter2 : Adapter<OperatingFunction2> {
  private val FIELD_NAMES: List<String> = listOf("extraInfo", "text", "type")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperatingFunction2 {
    var extraInfo: ExtraInfo6? = null
    var text: String? = null
    var type: ExtraInfoType? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // extraInfo ends up null both when the field is absent and when it is a JSON null, which
        // is why it has no missing-field check.
        0 ->
            extraInfo =
                CustomerServiceAdapter2.obj().nullable().fromJson(reader,
                    customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // A JSON null type fails at the !! before it can reach the missing-field check below.
        2 -> {
          val __type = reader.nextString()!!
          type = ExtraInfoType.safeValueOf(__type)
        }
        else -> break
      }
    }
    if (text == null) {
      throwMissingField(reader, "text")
    }
    if (type == null) {
      throwMissingField(reader, "type")
    }
    return OperatingFunction2(extraInfo, text, type)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OperatingFunction2,
  ) {
    writer.name("extraInfo")
    CustomerServiceAdapter2.obj().nullable().toJson(writer, customScalarAdapters,
        value.extraInfo)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
