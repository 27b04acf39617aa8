/*
 * Reads and writes an AssessmentItem from a JSON object with required "key" and "value" strings
 * and a "values" string list. The list is parsed and emitted through BuilderHelpers rather than
 * Apollo's list().
 */
package app.graphql.adapter

import app.order3.AssessmentItem
import app.order3.BuilderHelpers
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValueAdapter18 : Adapter<AssessmentItem> {
    val RESPONSE_NAMES = listOf("key", "value", "values")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssessmentItem {
        var key: String? = null
        var value: String? = null
        var values: List<String>? = null
        loop@
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                // values has no missing-field check after the loop. If the name never appears, it
                // stays null and is passed to AssessmentItem as null.
                2 -> values = BuilderHelpers.fromJsonAdapter(StringAdapter, reader, customScalarAdapters)
                else -> {
                    break@loop
                }
            }
        }
        if (key == null) {
            throwMissingField(reader, "key")
        }
        if (value == null) {
            throwMissingField(reader, "value")
        }
        return AssessmentItem(key, value, values)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssessmentItem) {
        writer.name("key")
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        stringAdapter.toJson(writer, customScalarAdapters, value.value)
        // The "values" name is always written, even when the list is null. How a null list appears
        // in the output depends on the adapter that BuilderHelpers.toAdapter returns.
        writer.name("values")
        BuilderHelpers.toAdapter(stringAdapter).toJson(writer, customScalarAdapters, value.values)
    }
}
