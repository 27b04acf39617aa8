/*
 * Converts a credential check item between its JSON form and CheckItem2, with description, key and
 * pass all required. fromJson collects each field by its position in RESPONSE_NAMES and then
 * passes any field still null to throwMissingField before building the item. toJson writes the
 * three pairs in a fixed order without opening an object, so the caller must supply beginObject
 * and endObject, as the obj() wrapper does where ItemCheckAdapter nests this adapter.
 */
package app.graphql.adapter2

import app.model4.CheckItem2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CredentialAdapter : Adapter<CheckItem2> {
  /**
   * Each name's index in this list is the number matched in fromJson's when, so reordering the
   * list without changing the branches would swap fields.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "description",
    "key",
    "pass"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckItem2 {
    var description: String? = null
    var key: String? = null
    var pass: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> pass = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (description == null) {
      throwMissingField(reader, "description")
    }
    if (key == null) {
      throwMissingField(reader, "key")
    }
    if (pass == null) {
      throwMissingField(reader, "pass")
    }
    return CheckItem2(
      description = description,
      key = key,
      pass = pass
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckItem2,
  ) {
    writer.name("description")
    StringAdapter.toJson(writer, customScalarAdapters, value.description)
    writer.name("key")
    StringAdapter.toJson(writer, customScalarAdapters, value.key)
    writer.name("pass")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.pass)
  }
}
