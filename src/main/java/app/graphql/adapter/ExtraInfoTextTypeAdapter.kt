/*
 * Converts OperatingFunction to and from JSON with an optional nested extraInfo object, a required
 * text string and a required type enum. The nested object is delegated to CustomerServiceAdapter
 * under obj().nullable(), so JSON null becomes a null extraInfo. The enum travels as its string
 * rawValue and is read back through ExtraInfoType.safeValueOf.
 */
package app.graphql.adapter

import api.input.ExtraInfoType
import app.order3.CustomerServiceInfo
import app.order3.OperatingFunction
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ExtraInfoTextTypeAdapter: Adapter<OperatingFunction> {
val RESPONSE_NAMES: List<String> = ListUtils.listOf("extraInfo", "text", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperatingFunction {
    var extraInfo: CustomerServiceInfo? = null
    var text: String? = null
    var type: ExtraInfoType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> extraInfo = CustomerServiceAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        // The enum is read as a plain string, not through a scalar adapter, and the string is then
        // handed to ExtraInfoType.safeValueOf.
        2 -> type = reader.nextString()!!.let { ExtraInfoType.safeValueOf(it) }
        else -> break
      }
    }
    // extraInfo is left out of these checks, so a response without that key still builds, with
    // extraInfo null.
    if (text == null) {
      throwMissingField(reader, "text")
    }
    if (type == null) {
      throwMissingField(reader, "type")
    }
    return OperatingFunction(
      extraInfo = extraInfo,
      text = text,
      type = type,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperatingFunction) {
    writer.name("extraInfo")
    CustomerServiceAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.extraInfo)
    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)
    writer.name("type")
    // Writes the enum's rawValue string, the counterpart of the nextString read in fromJson.
    writer.value(value.type.rawValue)
  }
}
