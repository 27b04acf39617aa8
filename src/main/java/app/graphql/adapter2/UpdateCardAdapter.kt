package app.graphql.adapter2

import app.model4.UpdateCardData
import app.model4.UpdateCardResult
import app.request.Adapters
import app.request.CustomScalarAdapters
import app.request.JsonReader
import app.request.JsonWriter
import app.request.ResponseAdapter
import app.ui5.throwMissingField

/**
 * Reads the single "updateCard" field, whose object is parsed by BooleanSuccessAdapter.
 */
object UpdateCardAdapter : ResponseAdapter<UpdateCardData> {
    private val RESPONSE_NAMES = listOf("updateCard")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCardData {
        var updateCard: UpdateCardResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> updateCard = Adapters.notNull(BooleanSuccessAdapter).fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // If "updateCard" never appears, the variable stays null and throwMissingField reports
        // that key.
        return UpdateCardData(
            updateCard = updateCard ?: throwMissingField(
                reader,
                "updateCard"
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateCardData
    ) {
        // Writes the same key fromJson reads, with no enclosing object of its own.
        writer.name("updateCard")
        Adapters.notNull(BooleanSuccessAdapter).toJson(
            writer,
            customScalarAdapters,
            value.updateCard
        )
    }
}
