package app.graphql.adapter2

import app.graphql.api.GraphQlApi.Adapters
import app.graphql.api.GraphQlApi.CustomScalarAdapters
import app.graphql.api.GraphQlApi.ResponseAdapter
import app.graphql.json.JsonIo.JsonReader
import app.graphql.json.JsonIo.JsonWriter
import app.model4.LocalizedRemark
import app.ui5.listOfMany
import app.ui5.throwMissingField

/**
 * Maps a content/language pair to LocalizedRemark. Both strings are required.
 */
object ContentLanguageAdapter3: ResponseAdapter<LocalizedRemark> {
    private val RESPONSE_FIELDS = listOfMany("content","language")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedRemark {
        var content: String? = null
        var language: String? = null
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                0 -> content = Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
                1 -> language = Adapters.stringAdapter.fromJson(reader,customScalarAdapters)
                else -> {
                    // throwMissingField never returns, which lets content and language be passed
                    // as non-null below. An empty string counts as present.
                    if (content == null) throwMissingField(reader,"content")
                    if (language == null) throwMissingField(reader,"language")
                    return LocalizedRemark(content,language)
                }
            }
        }
    }

    /**
     * Field order matches RESPONSE_FIELDS. The enclosing object is opened by the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedRemark) {
        writer.name("content")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.content)


        writer.name("language")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.language)
    }
}
