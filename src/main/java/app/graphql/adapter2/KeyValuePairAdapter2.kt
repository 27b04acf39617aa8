/*
 * Builds HeadImgPair from an object with key and value strings and writes it back under those two
 * names. selectName maps each name to its index in RESPONSE_NAMES, the matching branch stores the
 * string, and the loop breaks on any other result.
 */
package app.graphql.adapter2

import app.model4.HeadImgPair
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object KeyValuePairAdapter2: Adapter<HeadImgPair> {

    val RESPONSE_NAMES = listOf("key", "value")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): HeadImgPair {
        var key: String? = null
        var value: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Required fields are checked only after the loop, so key and value may arrive in either
        // order, and whichever is still null is passed to throwMissingField. If key appears twice,
        // the second string wins.
        return HeadImgPair(
            key = key ?: throwMissingField(reader, "key"),
            value = value ?: throwMissingField(reader, "value")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: HeadImgPair
    ) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
