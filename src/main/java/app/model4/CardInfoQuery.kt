/*
 * Describes the CardInfo GraphQL query to an Apollo client. It supplies the query text, operation
 * name and fixed id, writes the one required input variable, and names CardInfoAdapter as the
 * parser that turns the response into a CardInfoWrapper. The client calls serializeVariables while
 * building the request and uses the adapter from adapter() when the reply arrives.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.CardInfoAdapter
import app.graphql.adapters2.InputAdapters
import app.request.CardRequestInput
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class CardInfoQuery(
    val input: CardRequestInput
): Query<CardInfoWrapper> {
    override fun adapter(): Adapter<CardInfoWrapper> {
        return CardInfoAdapter.obj()
    }

    override fun id(): String {
        return "b8909ed900fa4b1317305a9535f4cb596cf7556953532053575f66b58a9a6ae8"
    }

    override fun document(): String {
        // The fragment selects backImg, coverImg, customSvg and layout on CardInfoOutput, so the
        // response adapter reads these fields.
        return "query CardInfo(\$input: CardRequestInput!) { cardInfo(input: \$input) { ...CardInfoOutputFields } }  fragment CardInfoOutputFields on CardInfoOutput { backImg coverImg customSvg layout }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key "input" matches $input in the document, and the input adapter writes the
        // object's body right after this name.
        writer.name("input")
        InputAdapters.cardOutsideNoAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "CardInfo"
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
