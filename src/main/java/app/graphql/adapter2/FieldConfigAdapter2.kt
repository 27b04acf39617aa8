/*
 * Maps an AddressRemark to and from a JSON object that holds the flags enabled and userRequired
 * and a placeholder string. fromJson fills one local per key as the keys arrive and requires all
 * three before it constructs the result. toJson writes the fields in list order, with
 * BuilderHelpers writing the enabled value together with the next field's name.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.AddressRemark
import app.order3.BuilderHelpers
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object FieldConfigAdapter2 : Adapter<AddressRemark> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddressRemark {
        var enabled: Boolean? = null
        var placeholder: String? = null
        var userRequired: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                1 -> placeholder = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> userRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is mandatory, and whichever missing key comes first in this order is the one
        // reported to throwMissingField.
        if (enabled == null) throwMissingField(reader, "enabled")
        if (placeholder == null) throwMissingField(reader, "placeholder")
        if (userRequired == null) throwMissingField(reader, "userRequired")
        return AddressRemark(
            enabled = enabled,
            placeholder = placeholder,
            userRequired = userRequired)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddressRemark) {
        writer.name("enabled")
        // Writes the value, then the name of the following field
        BuilderHelpers.writeBooleanAdapter(value.enabled, BooleanAdapter, writer, customScalarAdapters, "placeholder")
        // No writer.name call comes before this value because the helper above already wrote the
        // name placeholder, and adding one would write that name twice.
        StringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
        writer.name("userRequired")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.userRequired)
    }

    val RESPONSE_FIELDS: List<String> = listOf("enabled", "placeholder", "userRequired")
}
