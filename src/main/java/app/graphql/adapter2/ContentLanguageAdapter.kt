package app.graphql.adapter2

import app.model4.LocalizedNameEntry
import app.ui5.ListUtils
import app.ui5.throwMissingField

object ContentLanguageAdapter : ResponseAdapter<LocalizedNameEntry> {
    private val RESPONSE_NAMES = ListUtils.stringListOf(
        "content",
        "language",
    )

    /**
     * Both content and language are required; language is kept as the raw response string with no
     * locale parsing.
     */
    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalizedNameEntry {
        var content: String? = null
        var language: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> content = Adapters.stringAdapter.read(reader, customScalarAdapters)
                1 -> language = Adapters.stringAdapter.read(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing content is reported before a missing language, following argument order.
        return LocalizedNameEntry(

            content = content ?: throwMissingField(reader, "content"),

            language = language ?: throwMissingField(reader, "language"),
        )
    }

    /**
     * Writes the same two keys read accepts, in the same order as RESPONSE_NAMES.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalizedNameEntry) {
        writer.name("content")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.content)

        writer.name("language")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.language)
    }
}
