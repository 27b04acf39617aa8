/*
 * Maps a JSON object with the string keys content and language to a LocalizedNameEntry and back,
 * and both values are required.
 */
package app.graphql.adapter2

import app.model4.LocalizedNameEntry
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ContentLanguageAdapter : Adapter<LocalizedNameEntry> {
    private val RESPONSE_NAMES = listOf(
        "content",
        "language",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedNameEntry {
        var content: String? = null
        var language: String? = null

        // Indices 0 and 1 follow the order of RESPONSE_NAMES, not the order of the input. For
        // {"language":"en","content":"x"}, language is stored on index 1 and then content on index
        // 0. The loop stops on the first index outside that range, which selectName returns when
        // the object has no further name to match.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LocalizedNameEntry(

            content = content ?: throwMissingField(reader, "content"),

            language = language ?: throwMissingField(reader, "language"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedNameEntry) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)

        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
