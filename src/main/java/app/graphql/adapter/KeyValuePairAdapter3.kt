/*
 * Turns a JSON object with the string fields key and value into an Image14 and back.
 * CheckoutSettingsAdapter uses it, wrapped in obj(), for each element of the cdnImages array.
 */
package app.graphql.adapter

import app.order3.Image14
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValuePairAdapter3 : Adapter<Image14> {
  private val responseNames = listOf<String>(
    "key",
    "value"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Image14 {
    var _key: String? = null
    var _value: String? = null
    // The two fields may arrive in either order and are checked only after the loop. An object
    // holding just key therefore reaches throwMissingField with "value".
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __key = _key
    if (__key == null) {
      throwMissingField(reader, "key")
    }
    val __value = _value
    if (__value == null) {
      throwMissingField(reader, "value")
    }
    return Image14(
      key = __key,
      value = __value,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Image14
  ) {
    // Fields are written key first, then value, matching responseNames.
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("value")
    StringAdapter.toJson(writer, customScalarAdapters, value.value)
  }
}
