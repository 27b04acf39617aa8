/*
 * Serialises LocalizedName as a JSON object with required content and language strings. It uses
 * the same field list and read loop as the Remark adapter but produces a separate model type.
 */
package app.graphql.adapter2

import app.model4.LocalizedName
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LocalizedTextAdapter : Adapter<LocalizedName> {
    /**
     * Position 0 is content and position 1 is language, and the when branches below depend on this
     * order.
     */
    val fieldNames: List<String> = listOf("content", "language")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedName {
        var content: String? = null
        var language: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> language = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If content is present and language is missing, "language" is reported. If both are
        // missing, "content" is reported, because that check comes first.
        if (content == null) throwMissingField(reader, "content")
        if (language == null) throwMissingField(reader, "language")

        return LocalizedName(content, language)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedName) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)

        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
