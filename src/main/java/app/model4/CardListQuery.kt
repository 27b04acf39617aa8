/*
 * Describes a GraphQL query that takes no variables and asks for the card list: its card views,
 * and for each view the card info, the ID card, the status and the inside and outside numbers. The
 * Apollo runtime sends either the operation text or its id, then parses the response through
 * CardListAdapter into CardListData.
 */
package app.model4

import app.graphql.adapter2.CardListAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class CardListQuery : Query<CardListData> {
    override fun name(): String = "CardList"

    /**
     * The named fragments nest: CardListOutputFields pulls in the card views, and each view's
     * fragment pulls in the card info and ID card fragments, so every fragment definition must
     * stay in this string.
     */
    override fun document(): String = "query CardList { cardList { ...CardListOutputFields } }  fragment NationClientIdCardV2CardInfoFields on NationClientIdCardV2CardInfo { backImg coverImg customSvg layout }  fragment NationClientIdCardV2IdCardFields on NationClientIdCardV2IdCard { displayName iconUrl matchingRegexes readMethod type }  fragment NationClientIdCardV2CardViewFields on NationClientIdCardV2CardView { cardInfo { ...NationClientIdCardV2CardInfoFields } id idCard { ...NationClientIdCardV2IdCardFields } insideNo outsideNo status }  fragment CardListOutputFields on CardListOutput { cardViews { ...NationClientIdCardV2CardViewFields } }"

    override fun adapter(): Adapter<CardListData> = CardListAdapter.obj()

    override fun id(): String = "8b18b4453eb4339c34c08ce59acf817305d404f878e89089df6e58dd9d185b13"

    /**
     * Writes nothing, because the query declares no variables.
     */
    override  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean){}

    // No variables, so every instance is equal to every other
    override fun equals(other: Any?): Boolean = other != null && other.javaClass == CardListQuery::class.java

    /**
     * Hashes the class itself, so all instances hash alike, matching equals.
     */
    override fun hashCode(): Int = CardListQuery::class.hashCode()


    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
