/*
 * Describes the after-sale detail query to the Apollo runtime: the query text, operation id, name,
 * how the variable is written and how the response is read. A caller supplies one
 * UserOrderAftersaleUIDetailInput; serializeVariables writes it as the input variable, and
 * adapter() turns the returned data into UserOrderAftersaleUIDetailData.
 */
package app.order3

import api.input.UserOrderAftersaleUIDetailInput
import app.graphql.adapter.AftersaleDetailAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * Being a data class, two queries built with equal input are equal and hash alike.
 */
data class UserOrderAftersaleUIDetailV1Query(val input: UserOrderAftersaleUIDetailInput) : Query<UserOrderAftersaleUIDetailData> {
    /**
     * Root field named data on Query with no selections listed; the selection set lives only in
     * document().
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<UserOrderAftersaleUIDetailData> = AftersaleDetailAdapter.obj()

    /**
     * Constant id, not computed from document(), so editing the query text leaves it unchanged.
     */
    override fun id(): String = "d144b3e58748a471a9fc8676d5183a1f7d92d68782d1746481c766ac06be8ade"

    /**
     * The ${'$'} template emits a literal dollar so Kotlin does not treat $input as a template;
     * the variable is declared non-null, so input must always be sent.
     */
    override fun document(): String =
        "query UserOrderAftersaleUIDetailV1(${'$'}input: UserOrderAftersaleUIDetailV1Input!) { userOrderAftersaleUIDetailV1(input: ${'$'}input) { ...UserOrderAftersaleUIDetailV1Fields } }  fragment CdnImageFields on CdnImage { key value }  fragment ImageInfoFields on ImageInfo { cdnImages { ...CdnImageFields } isCDN originalUrl }  fragment KVStringFields on KVString { key value values }  fragment UserOrderAftersaleUInfoV1Fields on UserOrderAftersaleUInfoV1 { attachments { ...ImageInfoFields } infos { ...KVStringFields } restaurantId restaurantName }  fragment UserOrderAftersaleOperatingButtonV1Fields on UserOrderAftersaleOperatingButtonV1 { text type }  fragment ColorFields on Color { type value }  fragment ValueInfoFields on ValueInfo { color { ...ColorFields } value }  fragment DisplayImageFields on DisplayImage { key value }  fragment ProductImageInfoFields on ProductImageInfo { cdnKey images { ...DisplayImageFields } isDefault }  fragment RestaurantOrderProductUIInfoV1Fields on RestaurantOrderProductUIInfoV1 { count countText extraValues { ...ValueInfoFields } id image { ...ProductImageInfoFields } infos mealPointTotal name priceText refundFlag uniqueNo unitMealPoint unitPrice }  fragment UserOrderAftersaleProgressV1Fields on UserOrderAftersaleProgressV1 { desc text time }  fragment UserOrderAftersalePromptInfoV1Fields on UserOrderAftersalePromptInfoV1 { isNotificationSettingPrompt }  fragment UserOrderAftersaleUIDetailV1Fields on UserOrderAftersaleUIDetailV1 { aftersaleInfo { ...UserOrderAftersaleUInfoV1Fields } id operatingButton { ...UserOrderAftersaleOperatingButtonV1Fields } products { ...RestaurantOrderProductUIInfoV1Fields } progress { ...UserOrderAftersaleProgressV1Fields } promptInfo { ...UserOrderAftersalePromptInfoV1Fields } }"

    /**
     * Writes only input; withDefaultValues goes unused because the query declares no other
     * variable.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The name must precede its value; the input object then goes through idInputAdapter
        // wrapped by obj().
        writer.name("input")
        IndexedGraphQlAdapter.idInputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
    }

    /**
     * Matches the operation name given after the query keyword in document().
     */
    override fun name(): String = "UserOrderAftersaleUIDetailV1"
}
