/*
 * Wraps the single updateCard field into UpdateCardData, passing the nested object to
 * BooleanSuccessAdapter through obj() in both directions. fromJson requires the field once no
 * further known key appears. toJson writes the name and then the nested object.
 */
package app.graphql.adapter2

import app.model4.UpdateCardData
import app.model4.UpdateCardResult
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object UpdateCardAdapter : Adapter<UpdateCardData> {
    private val RESPONSE_NAMES = listOf("updateCard")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UpdateCardData {
        var updateCard: UpdateCardResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() makes BooleanSuccessAdapter read the whole nested object, including its
                // braces, before control returns here.
                0 -> updateCard = BooleanSuccessAdapter.obj().fromJson(
                    reader,
                    customScalarAdapters
                )
                else -> break
            }
        }
        // Without an updateCard key, the value comes from throwMissingField rather than a null
        // field.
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
        writer.name("updateCard")
        BooleanSuccessAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.updateCard
        )
    }
}
