/*
 * Converts a two-string object with "key" and "value" to SanitationCertificateUrl and back.
 * fromJson stores each string as selectName reports its index and, once no listed name remains,
 * requires both before building. toJson writes key and then value.
 */
package app.graphql.adapter

import app.order3.SanitationCertificateUrl
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object KeyValuePairAdapter5 : Adapter<SanitationCertificateUrl> {
    val RESPONSE_NAMES: List<String> = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SanitationCertificateUrl {
        var key: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Both fields go through StringAdapter with no nullable() wrapper, so neither is
                // optional.
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (key == null) {
                        throwMissingField(reader, "key")
                    }
                    if (value == null) {
                        throwMissingField(reader, "value")
                    }
                    // If either key appeared more than once, the last value read for it is the one
                    // stored here.
                    return SanitationCertificateUrl(key, value)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SanitationCertificateUrl,
    ) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        // Only the two pairs are written; the braces around the object are not written by this
        // method.
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
