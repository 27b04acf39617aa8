package app.graphql.adapter2

import app.model4.RememberTablewareOptionData
import app.model4.RememberTablewareOptionResult
import app.request.Adapters
import app.request.CustomScalarAdapters
import app.request.JsonReader
import app.request.JsonWriter
import app.request.ResponseAdapter
import app.ui5.throwMissingField

/**
 * Reads the single "rememberTablewareOption" field and hands its object to SuccessResultAdapter4.
 */
object RememberTablewareOptionAdapter : ResponseAdapter<RememberTablewareOptionData> {
    private val RESPONSE_NAMES = listOf("rememberTablewareOption")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RememberTablewareOptionData {
        var rememberTablewareOption: RememberTablewareOptionResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rememberTablewareOption = Adapters.notNull(SuccessResultAdapter4).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // The field is required. If the key never appears, the variable stays null and
        // throwMissingField reports it by its JSON name.
        return RememberTablewareOptionData(
            rememberTablewareOption = rememberTablewareOption ?: throwMissingField(
                reader,
                "rememberTablewareOption"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RememberTablewareOptionData
    ) {
        // The key written here matches the one fromJson selects, so output can be read back.
        writer.name("rememberTablewareOption")
        Adapters.notNull(SuccessResultAdapter4).toJson(
            writer,
            customScalarAdapters,
            value.rememberTablewareOption
        )
    }
}
