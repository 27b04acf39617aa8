/*
 * Reads and writes the single optional "cardInfo" member of a CardInfoWrapper. The nested object
 * goes to LayoutImagesAdapter through obj() and nullable().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.CardInfo
import app.model4.CardInfoWrapper
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CardInfoAdapter: Adapter<CardInfoWrapper> {
    private val RESPONSE_FIELDS = listOf("cardInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardInfoWrapper {
        var cardInfo: CardInfo? = null
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                // nullable() turns a JSON null into a Kotlin null, and nothing is checked on exit.
                // So an absent member and a null member both give CardInfoWrapper(null).
                0 -> cardInfo = LayoutImagesAdapter.obj().nullable().fromJson(reader,customScalarAdapters)
                else -> return CardInfoWrapper(cardInfo)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardInfoWrapper) {
        writer.name("cardInfo")
        // A null cardInfo is still written, as an explicit JSON null under the "cardInfo" key.
        LayoutImagesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.cardInfo)
    }
}
