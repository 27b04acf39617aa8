/*
 * Converts a two-field object with required string key and value to and from CdnImagePair. Fields
 * are read in any order and written as key, then value.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.CdnImagePair
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter

object KeyValueAdapter7 : Adapter<CdnImagePair> {
    private val RESPONSE_NAMES = listOf(
        "key",
        "value",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CdnImagePair {
        var _key: String? = null
        var _value: String? = null
        // Branch 0 is key and 1 is value, matching RESPONSE_NAMES. Any other result ends the loop,
        // and a repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Either field missing throws through missingField before any CdnImagePair is built.
        return CdnImagePair(
            key = _key ?: missingField(reader, "key"),
            value = _value ?: missingField(reader, "value"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CdnImagePair) {
        writer.name("key");
        StringAdapter.toJson(writer, customScalarAdapters, value.key);
        writer.name("value");
        StringAdapter.toJson(writer, customScalarAdapters, value.value);
    }
}
