/*
 * Converts a JSON object with the required keys enabled, placeholder and userRequired to and from
 * AddressRemark2. fromJson starts inside an object that is already open and toJson writes only
 * names and values, so a caller wraps this adapter, for example with obj(), to add the braces.
 */
package app.graphql.adapter2

import app.model4.AddressRemark2
import app.order3.BuilderHelpers
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object FieldConfigAdapter : Adapter<AddressRemark2> {
  /**
   * Each key's position in this list is the number matched by the when in fromJson, so reordering
   * the list means renumbering the branches.
   */
  private val fieldNames = ListUtils.listOf(
    "enabled",
    "placeholder",
    "userRequired"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddressRemark2 {
    var enabled: Boolean? = null
    var placeholder: String? = null
    var userRequired: Boolean? = null
   
    // selectName gives the index in fieldNames of the next known key, and the else branch ends the
    // loop once it returns anything else; a repeated key overwrites the earlier value.
    loop@while (true) {
      when (reader.selectName(fieldNames)) {
        0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> userRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A key that never appeared leaves its variable null and is reported through throwMissingField
    // under its JSON name.
    if (enabled == null) { throwMissingField(reader, "enabled") }
    if (placeholder == null) { throwMissingField(reader, "placeholder") }
    if (userRequired == null) { throwMissingField(reader, "userRequired") }

    return AddressRemark2(
      enabled = enabled,
      placeholder = placeholder,
      userRequired = userRequired
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddressRemark2
  ) {
    writer.name("enabled")
    // The next key, "placeholder", goes to BuilderHelpers.writeBooleanAdapter and no
    // writer.name("placeholder") follows, so the StringAdapter call below writes its value
    // directly after that helper returns.
    BuilderHelpers.writeBooleanAdapter(value.enabled, BooleanAdapter, writer, customScalarAdapters, "placeholder")
    StringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
    writer.name("userRequired")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.userRequired)
  }
}
