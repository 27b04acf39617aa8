/*
 * Converts app.order3.OperatingFunction to and from JSON; it has a required "text", a required
 * "type" enum and an optional "extraInfo" object. The enum is read from its raw string and written
 * back as rawValue. extraInfo goes through CustomerServiceAdapter wrapped in obj().nullable(), so
 * it may be null or absent.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import api.input.ExtraInfoType
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object TextInfoAdapter : Adapter<app.order3.OperatingFunction> {
  private val RESPONSE_NAMES = ListUtils.listOf("extraInfo", "text", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      app.order3.OperatingFunction {
    var _extraInfo: app.order3.CustomerServiceInfo? = null
    var _text: String? = null
    var _type: ExtraInfoType? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // nullable() accepts a JSON null, and no missing-field check follows, so a null value
          // and an absent key both leave extraInfo null.
          _extraInfo = CustomerServiceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _text = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          // A JSON null fails at !! before the enum lookup runs.
          val __type = reader.nextString()!!
          // Unrecognised raw values map to UNKNOWN__
          _type = ExtraInfoType.entries.find { it.rawValue == __type } ?: ExtraInfoType.UNKNOWN__
        }
        else -> {
          return app.order3.OperatingFunction(
              extraInfo = _extraInfo,
              text = _text ?: throwMissingField(reader, "text"),
              type = _type ?: throwMissingField(reader, "type")
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.OperatingFunction) {
    writer.name("extraInfo")
    // extraInfo is always written, as JSON null when it is absent.
    CustomerServiceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extraInfo)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("type")
    // The original string is not kept, so a type read as UNKNOWN__ is written back as UNKNOWN__'s
    // own rawValue, not the value that came in.
    writer.value(value.type.rawValue)
  }
}
