/*
 * Maps a JSON object with two required strings, "content" and "language", to a LocalizedRemark. It
 * writes the object back with keys in RESPONSE_FIELDS order, while reading accepts either order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.LocalizedRemark
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object ContentLanguageAdapter3: Adapter<LocalizedRemark> {
    private val RESPONSE_FIELDS = listOf("content","language")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedRemark {
        var content: String? = null
        var language: String? = null
        while (true) {
            // Index 0 is "content" and 1 is "language". The else branch is taken once selectName
            // returns an index outside this list.
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> content = StringAdapter.fromJson(reader,customScalarAdapters)
                1 -> language = StringAdapter.fromJson(reader,customScalarAdapters)
                else -> {
                    // Both strings are required. A member that never appeared is still null here
                    // and is reported by name through throwMissingField before the LocalizedRemark
                    // is built.
                    if (content == null) throwMissingField(reader,"content")
                    if (language == null) throwMissingField(reader,"language")
                    return LocalizedRemark(content,language)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedRemark) {
        writer.name("content")
        StringAdapter.toJson(writer, customScalarAdapters, value.content)


        writer.name("language")
        StringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
