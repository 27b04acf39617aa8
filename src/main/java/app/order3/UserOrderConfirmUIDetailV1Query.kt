/*
 * Describes the GraphQL query that fetches the detail for confirming an order, in the shape the
 * Apollo runtime expects. That detail covers cafeteria, payment info and methods, restaurant
 * products, takeaway address, remark, title and unpaid info. The runtime sends document() with the
 * variables that serializeVariables writes and decodes the reply through adapter() into
 * UserOrderConfirmUIData. The class keeps no state beyond its input.
 */
package app.order3

import api.input.UserOrderConfirmUIDetailV1Input
import app.graphql.adapter.UserOrderConfirmAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * Data-class equality uses only input, so two queries built from equal inputs compare equal.
 */
data class UserOrderConfirmUIDetailV1Query(val input: UserOrderConfirmUIDetailV1Input) : Query<UserOrderConfirmUIData> {
    /**
     * The root field is named data on the Query type, the same shape as the cancel mutation but
     * with Query in place of Mutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<UserOrderConfirmUIData> =
        UserOrderConfirmAdapter.obj()

    override fun id(): String =
        "3eb928c6bf2d9921d828115010066ef18a6335f928624bceb99614a7edc1560c"

    /**
     * The operation spreads UserOrderConfirmUIDetailV1Fields, which pulls in every other fragment
     * here by name, so each spread must match a defined fragment or GraphQL validation rejects the
     * document. The server returns only the fields selected here, so a new field needs a selection
     * in the matching fragment. For example, KVStringFields (key, value, values) serves both infos
     * and PaymentExtraInfo items, so a field added there shows up in both places.
     */
    override fun document(): String =
        "query UserOrderConfirmUIDetailV1(\$input: UserOrderConfirmUIDetailV1Input!) { userOrderConfirmUIDetailV1(input: \$input) { ...UserOrderConfirmUIDetailV1Fields } }  fragment UserOrderConfirmCafeteriaInfoV1Fields on UserOrderConfirmCafeteriaInfoV1 { cafeteriaId }  fragment KVStringFields on KVString { key value values }  fragment PaymentExtraInfoFields on PaymentExtraInfo { items { ...KVStringFields } key value values }  fragment PaymentUIInfoV1Fields on PaymentUIInfoV1 { extraInfos { ...PaymentExtraInfoFields } infos { ...KVStringFields } }  fragment PaymentMethodUIV1Fields on PaymentMethodUIV1 { iconType isAvailable name subTitle }  fragment PaymentMethodUIInfoV1Fields on PaymentMethodUIInfoV1 { isDisplay isSuccess methods { ...PaymentMethodUIV1Fields } }  fragment BorderSizeFields on BorderSize { bottom bottomRate h left leftRate right rightRate top topRate w }  fragment DisplayImageFields on DisplayImage { key value }  fragment LogoImageFields on LogoImage { borderSize { ...BorderSizeFields } cdnImages { ...DisplayImageFields } cdnKey }  fragment ColorFields on Color { type value }  fragment ValueInfoFields on ValueInfo { color { ...ColorFields } value }  fragment ProductImageInfoFields on ProductImageInfo { cdnKey images { ...DisplayImageFields } isDefault }  fragment RestaurantOrderProductUIInfoV1Fields on RestaurantOrderProductUIInfoV1 { count countText extraValues { ...ValueInfoFields } id image { ...ProductImageInfoFields } infos mealPointTotal name priceText refundFlag uniqueNo unitMealPoint unitPrice }  fragment RestaurantOrderConfirmUIInfoV1Fields on RestaurantOrderConfirmUIInfoV1 { logo { ...LogoImageFields } products { ...RestaurantOrderProductUIInfoV1Fields } restaurantId restaurantName }  fragment CommonDeliveryAddressFields on CommonDeliveryAddress { addressIds remark }  fragment DeliveryAddrSegmentFields on DeliveryAddrSegment { code id name }  fragment DeliveryAddressFields on DeliveryAddress { segments { ...DeliveryAddrSegmentFields } }  fragment AddressRemarkConfigV1Fields on AddressRemarkConfigV1 { defaultRemark isEnableRemark isRequiredRemark }  fragment AddressInfoV1Fields on AddressInfoV1 { commonDeliveryAddresses { ...CommonDeliveryAddressFields } deliveryAddress orderDeliveryAddress { ...DeliveryAddressFields } remarkConfig { ...AddressRemarkConfigV1Fields } }  fragment UserOrderConfirmTakeawayInfoV1Fields on UserOrderConfirmTakeawayInfoV1 { addressInfo { ...AddressInfoV1Fields } tablewareType }  fragment UnpaidInfoV1Fields on UnpaidInfoV1 { actualPrice payDueTime title }  fragment UserOrderConfirmUIDetailV1Fields on UserOrderConfirmUIDetailV1 { cafeteriaInfo { ...UserOrderConfirmCafeteriaInfoV1Fields } paymentInfo { ...PaymentUIInfoV1Fields } paymentMethodInfo { ...PaymentMethodUIInfoV1Fields } remark restaurantInfos { ...RestaurantOrderConfirmUIInfoV1Fields } takeawayInfo { ...UserOrderConfirmTakeawayInfoV1Fields } title unpaidInfo { ...UnpaidInfoV1Fields } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // Writes the input under the name "input" that the $input placeholder expects, encoded
        // through basicOrderInputAdapter.
        IndexedGraphQlAdapter.basicOrderInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * Matches the operation name written after the query keyword in document(), so the two must
     * change together.
     */
    override fun name(): String {
        return "UserOrderConfirmUIDetailV1"
    }
}
