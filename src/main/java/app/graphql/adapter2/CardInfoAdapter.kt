package app.graphql.adapter2

import app.graphql.api.GraphQlApi.Adapters
import app.graphql.api.GraphQlApi.CustomScalarAdapters
import app.graphql.api.GraphQlApi.ResponseAdapter
import app.graphql.json.JsonIo.JsonReader
import app.graphql.json.JsonIo.JsonWriter
import app.model4.CardInfo
import app.model4.CardInfoWrapper
import app.ui5.listOfOne

/**
 * Reads the single optional "cardInfo" field. The reader must already be inside the enclosing
 * object, because no object is opened here.
 */
object CardInfoAdapter: ResponseAdapter<CardInfoWrapper> {
    private val RESPONSE_FIELDS = listOfOne("cardInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardInfoWrapper {
        var cardInfo: CardInfo? = null
        while (true) {
            when(reader.selectName(RESPONSE_FIELDS)) {
                // An absent "cardInfo" leaves the value null, so no missing-field check follows.
                0 -> cardInfo = Adapters.nullable(Adapters.notNull(LayoutImagesAdapter)).fromJson(reader,customScalarAdapters)
                else -> return CardInfoWrapper(cardInfo)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardInfoWrapper) {
        writer.name("cardInfo")
        Adapters.nullable(Adapters.notNull(LayoutImagesAdapter)).toJson(writer, customScalarAdapters, value.cardInfo)
    }
}
