/*
 * Converts a JSON object of two required strings, key and value, into a CdnImage3 and back,
 * writing them in the order key then value.
 */
package app.graphql.adapter2

import app.model4.CdnImage3
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object KeyValueAdapter4 : Adapter<CdnImage3> {
    val RESPONSE_KEYS = listOf("key", "value")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImage3 {
        var key: String? = null
        var value: String? = null
        // Keys may come in either order, and unlisted keys are skipped. The loop ends once
        // selectName finds no listed key left.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent field makes missingField throw with its JSON name, so a half-filled pair never
        // reaches the constructor.
        if (key == null) missingField(reader, "key")
        if (value == null) missingField(reader, "value")
        // The constructor is called positionally with key first, matching the order in
        // RESPONSE_KEYS.
        return CdnImage3(key, value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImage3) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
