/*
 * Defines the UserOrderAftersaleApplyUIDetailV1 query for Apollo. serializeVariables writes the
 * UserOrderAftersaleApplyUIDetailInput under the variable input, document() sends a query built
 * from nested fragments, and adapter() parses the reply into AftersaleApplyData. The reply holds
 * orderNo, orderType and orderInfo, and orderInfo carries a targetTime and a restaurantOrderInfos
 * list. Each restaurant entry has an id, a name, a logo and three product lists: available, in
 * progress and processed aftersale products.
 */
package app.order3

import api.input.UserOrderAftersaleApplyUIDetailInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.UserOrderAftersaleApplyUIDetailAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UserOrderAftersaleApplyUIDetailV1Query(
    val input: UserOrderAftersaleApplyUIDetailInput
) :
    Query<AftersaleApplyData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun name(): String {
        return "UserOrderAftersaleApplyUIDetailV1"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        writer.name("input")
        // obj() adds the JSON object start and end, so the wrapped adapter writes only the input's
        // fields under the input key.
        IndexedGraphQlAdapter.orderNoTypeInputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<AftersaleApplyData> {
        return UserOrderAftersaleApplyUIDetailAdapter.obj()
    }

    override fun document(): String {
        // All three product lists reuse RestaurantOrderProductUIInfoV1Fields, and
        // DisplayImageFields serves both product images and logo cdnImages. Each fragment is
        // defined once, so a field added to a shared fragment shows up everywhere it is spread.
        return "query UserOrderAftersaleApplyUIDetailV1(\$input: UserOrderAftersaleApplyUIDetailV1Input!) { userOrderAftersaleApplyUIDetailV1(input: \$input) { ...UserOrderAftersaleApplyUIDetailV1Fields } }  fragment ColorFields on Color { type value }  fragment ValueInfoFields on ValueInfo { color { ...ColorFields } value }  fragment DisplayImageFields on DisplayImage { key value }  fragment ProductImageInfoFields on ProductImageInfo { cdnKey images { ...DisplayImageFields } isDefault }  fragment RestaurantOrderProductUIInfoV1Fields on RestaurantOrderProductUIInfoV1 { count countText extraValues { ...ValueInfoFields } id image { ...ProductImageInfoFields } infos mealPointTotal name priceText refundFlag uniqueNo unitMealPoint unitPrice }  fragment BorderSizeFields on BorderSize { bottom bottomRate h left leftRate right rightRate top topRate w }  fragment LogoImageFields on LogoImage { borderSize { ...BorderSizeFields } cdnImages { ...DisplayImageFields } cdnKey }  fragment UserOrderAftersaleApplyRestaurantOrderUIInfoV1Fields on UserOrderAftersaleApplyRestaurantOrderUIInfoV1 { availableAftersaleProducts { ...RestaurantOrderProductUIInfoV1Fields } inProgressAftersaleProducts { ...RestaurantOrderProductUIInfoV1Fields } logo { ...LogoImageFields } processedAftersaleProducts { ...RestaurantOrderProductUIInfoV1Fields } restaurantId restaurantName }  fragment UserOrderAftersaleApplyOrderUIInfoV1Fields on UserOrderAftersaleApplyOrderUIInfoV1 { restaurantOrderInfos { ...UserOrderAftersaleApplyRestaurantOrderUIInfoV1Fields } targetTime }  fragment UserOrderAftersaleApplyUIDetailV1Fields on UserOrderAftersaleApplyUIDetailV1 { orderInfo { ...UserOrderAftersaleApplyOrderUIInfoV1Fields } orderNo orderType }"
    }

    /**
     * Fixed operation identifier, returned as is. Apollo can send it in place of the document
     * text, so it is expected to change together with document().
     */
    override fun id(): String {
        return "0394ea019af8c8f2caa87fa94cf9b56ec05feca6f47a09e8ed59e29d21d92a29"
    }
}
