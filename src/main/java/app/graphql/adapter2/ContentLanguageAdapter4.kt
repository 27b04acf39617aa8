/*
 * Reads and writes the two-string object behind Name. fromJson loops on selectName, storing
 * "content" (index 0) and "language" (index 1) in whatever JSON order they arrive, and builds Name
 * once no listed field remains. toJson writes content, then language.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.Name
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

// Localized content.
object ContentLanguageAdapter4 : Adapter<Name> {
    val FIELD_NAMES = ListUtils.listOf("content", "language")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Name {
        var content: String? = null
        var language: String? = null
        // Each branch reassigns its variable, so if a key repeats, the last occurrence wins.
        while (true) {
            val index = reader.selectName(FIELD_NAMES)
            when (index) {
                0 -> {
                    content = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                1 -> {
                    language = StringAdapter.fromJson(reader, customScalarAdapters)
                }
                else -> {
                    // Both fields are required, and content is checked first, so an object lacking
                    // both keys is reported as missing "content".
                    if (content == null) {
                        throwMissingField(reader, "content")
                    }
                    val contentValue = content
                    if (language == null) {
                        throwMissingField(reader, "language")
                    }
                    return Name(contentValue, language)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Name
    ) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)
        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
