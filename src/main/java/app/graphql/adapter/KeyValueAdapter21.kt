/*
 * Turns a key/value string object into ImageKeyValueRecord and back, requiring both strings on
 * read. Neither method writes the object's braces, so callers must wrap it, for example with
 * obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ImageKeyValueRecord
import com.apollographql.apollo.api.missingField
public object KeyValueAdapter21 : Adapter<ImageKeyValueRecord> {
    public val RESPONSE_NAMES: List<String> = listOf("key", "value")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageKeyValueRecord {
        var key: String? = null
        var value: String? = null

        // With input {"value":"v","key":"k"}, selectName yields 1 and then 0, so both locals are
        // filled despite the reversed order before a further result ends the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If only key arrived, value is still null and missingField throws.
        return ImageKeyValueRecord(
            key = key ?: missingField(reader, "key"),
            value = value ?: missingField(reader, "value")
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: ImageKeyValueRecord,
    ) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        writer.name("value")
        StringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
