/*
 * Reads and writes a key/value pair of strings as a SanitationCertificateUrlList. Both fields are
 * required. fromJson gathers them by their index in RESPONSE_NAMES. toJson emits key and then
 * value without opening or closing the object, which is left to the caller's obj() wrapper.
 */
package app.graphql.adapter2

import app.model4.SanitationCertificateUrlList
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object KeyValuePairAdapter3 : Adapter<SanitationCertificateUrlList> {
    val RESPONSE_NAMES = listOf("key", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SanitationCertificateUrlList {
        var key: String? = null
        var value: String? = null

        // A repeated key or value name overwrites the earlier value, and reading stops at the
        // first index that is neither 0 nor 1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing key is reported before a missing value, because the checks run in argument
        // order.
        return SanitationCertificateUrlList(
            key = key ?: missingField(reader, "key"),
            value = value ?: missingField(reader, "value")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SanitationCertificateUrlList) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
