package app.model4

import api.Adapters
import api.CustomScalarAdapters
import api.GraphQlQuery
import json.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.CardInfoAdapter
import app.graphql.adapters2.InputAdapters
import app.request.CardRequestInput

data class CardInfoQuery(
    val input: CardRequestInput
): GraphQlQuery {
    override fun adapter(): ModeDispatcher {
        return Adapters.wrapAdapter(CardInfoAdapter)
    }

    override fun operationId(): String {
        return "b8909ed900fa4b1317305a9535f4cb596cf7556953532053575f66b58a9a6ae8"
    }

    /**
     * Selects backImg, coverImg, customSvg and layout, the same four fields CardInfo2 holds.
     */
    override fun document(): String {
        return "query CardInfo(\$input: CardRequestInput!) { cardInfo(input: \$input) { ...CardInfoOutputFields } }  fragment CardInfoOutputFields on CardInfoOutput { backImg coverImg customSvg layout }"
    }

    /**
     * name() must run before toJson so the value lands under the input key that the document's
     * $input expects.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        Adapters.wrapAdapter(InputAdapters.cardOutsideNoAdapter).toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "CardInfo"
    }
}
