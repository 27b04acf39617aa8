/*
 * Converts a JSON object with two strings, content and language, to and from Remark. Both fields
 * are required when reading, and they are written back in the order content, then language.
 */
package app.graphql.adapter2

import app.model4.Remark
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LanguageContentAdapter : Adapter<Remark> {
    val fieldNames: List<String> = listOf("content", "language")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Remark {
        var content: String? = null
        var language: String? = null

        // The two keys may arrive in either order, and a repeated key keeps its last value. The
        // loop ends once selectName returns anything other than 0 or 1.
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both checks run before Remark is constructed. If both fields are absent, content is the
        // one reported, because its check runs first.
        if (content == null) throwMissingField(reader, "content")
        if (language == null) throwMissingField(reader, "language")

        return Remark(
            content,
            language
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Remark) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)

        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
