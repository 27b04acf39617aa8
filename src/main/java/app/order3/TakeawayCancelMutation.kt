/*
 * Describes the TakeawayCancelAlterUserOrderV1 GraphQL mutation for Apollo, which takes an order
 * number and asks for the order's full detail in return. document() carries the query text
 * together with every fragment it spreads. serializeVariables() writes the input string, and
 * adapter() turns the JSON response into TakeawayCancelAlterUserOrderData. As a data class, two
 * instances with the same input are equal.
 */
package app.order3

import app.graphql.adapter.TakeawayCancelOrderAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

/**
 * input holds the order number sent as the OrderNo! variable; it is a plain String and is passed
 * through as is.
 */
data class TakeawayCancelMutation(
    val input: String,
) : Mutation<TakeawayCancelAlterUserOrderData> {
    /**
     * The root field is named data and is typed as the schema's Mutation object, the same shape as
     * in CreateMealGroupMutation.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    /**
     * obj() reads the response as a JSON object and hands its fields to
     * TakeawayCancelOrderAdapter, which has to expect the fields this document selects.
     */
    override fun adapter(): Adapter<TakeawayCancelAlterUserOrderData> = TakeawayCancelOrderAdapter.obj()

    /**
     * Apollo uses this id to identify the operation, for example when persisted queries send it in
     * place of the text, so it has to change whenever document() changes.
     */
    override fun id(): String = "e912f419104c69ed3cc40412525d9f556547ce84af9ca0e35453cd50dc267de0"

    /**
     * The server parses this whole string, so every fragment spread anywhere in the selection has
     * to be defined in it, and none may be left unused. UserOrderUIDetailV1Fields pulls in all the
     * rest. Fragments such as KVStringFields and RestaurantOrderProductUIInfoV1Fields are defined
     * once but spread in several places. Adding a field means editing the matching fragment here,
     * and the response adapter has to read the same fields.
     */
    override fun document(): String = "mutation TakeawayCancelAlterUserOrderV1(\$input: OrderNo!) { takeawayCancelAlterUserOrderV1(input: \$input) { ...UserOrderUIDetailV1Fields } }  fragment UserOrderAftersaleRecordInfoV1Fields on UserOrderAftersaleRecordInfoV1 { id restaurantName statusText }  fragment UserOrderAftersaleInfoV1Fields on UserOrderAftersaleInfoV1 { isAllowApply records { ...UserOrderAftersaleRecordInfoV1Fields } }  fragment OrderMealTableInfoV1Fields on OrderMealTableInfoV1 { id name }  fragment UserOrderCafeteriaInfoV1Fields on UserOrderCafeteriaInfoV1 { cafeteriaId cafeteriaName isStandaloneRestaurant meal mealTableInfo { ...OrderMealTableInfoV1Fields } plateCount standaloneRestaurantId }  fragment UserOrderFeedbackInfoV1Fields on UserOrderFeedbackInfoV1 { feedbackId isVisible }  fragment OrderOperatingButtonV1Fields on OrderOperatingButtonV1 { isClickable text type }  fragment OrderOperatingFunctionExtraInfoV1Fields on OrderOperatingFunctionExtraInfoV1 { customerServicePhone onlineCustomerServiceArea onlineCustomerServiceLink }  fragment OrderOperatingFunctionV1Fields on OrderOperatingFunctionV1 { extraInfo { ...OrderOperatingFunctionExtraInfoV1Fields } text type }  fragment CallNumberInfoV1Fields on CallNumberInfoV1 { code enable isLoopWaitingNumber latestCallTime number waitingNumber }  fragment BorderSizeFields on BorderSize { bottom bottomRate h left leftRate right rightRate top topRate w }  fragment DisplayImageFields on DisplayImage { key value }  fragment LogoImageFields on LogoImage { borderSize { ...BorderSizeFields } cdnImages { ...DisplayImageFields } cdnKey }  fragment ColorFields on Color { type value }  fragment ValueInfoFields on ValueInfo { color { ...ColorFields } value }  fragment ProductImageInfoFields on ProductImageInfo { cdnKey images { ...DisplayImageFields } isDefault }  fragment RestaurantOrderProductUIInfoV1Fields on RestaurantOrderProductUIInfoV1 { count countText extraValues { ...ValueInfoFields } id image { ...ProductImageInfoFields } infos mealPointTotal name priceText refundFlag uniqueNo unitMealPoint unitPrice }  fragment RestaurantOrderPlateUIInfoV1Fields on RestaurantOrderPlateUIInfoV1 { products { ...RestaurantOrderProductUIInfoV1Fields } randomCode }  fragment RestaurantOrderUIInfoV1Fields on RestaurantOrderUIInfoV1 { callNumberInfo { ...CallNumberInfoV1Fields } displayType logo { ...LogoImageFields } plateProducts { ...RestaurantOrderPlateUIInfoV1Fields } products { ...RestaurantOrderProductUIInfoV1Fields } restaurantId restaurantName undeliveredProducts { ...RestaurantOrderProductUIInfoV1Fields } }  fragment KVStringFields on KVString { key value values }  fragment OrderSectionInfoV1Fields on OrderSectionInfoV1 { infos { ...KVStringFields } }  fragment UnpaidInfoV1Fields on UnpaidInfoV1 { actualPrice payDueTime title }  fragment UserOrderUIInfoV1Fields on UserOrderUIInfoV1 { actualPrice orderStatus payStatus restaurantOrderInfos { ...RestaurantOrderUIInfoV1Fields } sectionInfos { ...OrderSectionInfoV1Fields } targetTime unpaidInfo { ...UnpaidInfoV1Fields } }  fragment OrderProgressFields on OrderProgress { desc text time }  fragment PaymentExtraInfoFields on PaymentExtraInfo { items { ...KVStringFields } key value values }  fragment PaymentUIInfoV1Fields on PaymentUIInfoV1 { extraInfos { ...PaymentExtraInfoFields } infos { ...KVStringFields } }  fragment UserOrderPromptInfoV1Fields on UserOrderPromptInfoV1 { isNotificationSettingPrompt }  fragment UserOrderStatusUIInfoV1Fields on UserOrderStatusUIInfoV1 { desc title type }  fragment DeliveryAddrSegmentFields on DeliveryAddrSegment { code id name }  fragment DeliveryAddressFields on DeliveryAddress { segments { ...DeliveryAddrSegmentFields } }  fragment UserOrderGiftInfoV1Fields on UserOrderGiftInfoV1 { isGifted isReceived isReceiver isTransferor }  fragment OpenTimeFields on OpenTime { closeTime endTime id mealTime name startTime }  fragment MealPlanFields on MealPlan { id meal name openTime { ...OpenTimeFields } }  fragment StorageV1Fields on StorageV1 { address { ...DeliveryAddressFields } capacity codeNo id isBindMealPlan isUnlimitedCapacity model name type }  fragment UserOrderTakeawayInfoV1Fields on UserOrderTakeawayInfoV1 { deliveryAddress { ...DeliveryAddressFields } giftInfo { ...UserOrderGiftInfoV1Fields } hasAlterOrder meal mealPlan { ...MealPlanFields } openTime { ...OpenTimeFields } storages { ...StorageV1Fields } tablewareType }  fragment UserOrderUIDetailV1Fields on UserOrderUIDetailV1 { aftersaleInfo { ...UserOrderAftersaleInfoV1Fields } cafeteriaInfo { ...UserOrderCafeteriaInfoV1Fields } feedbackInfo { ...UserOrderFeedbackInfoV1Fields } operatingButton { ...OrderOperatingButtonV1Fields } operatingFunctions { ...OrderOperatingFunctionV1Fields } orderInfo { ...UserOrderUIInfoV1Fields } orderNo orderProgress { ...OrderProgressFields } orderType paymentInfo { ...PaymentUIInfoV1Fields } promptInfo { ...UserOrderPromptInfoV1Fields } statusInfo { ...UserOrderStatusUIInfoV1Fields } takeawayInfo { ...UserOrderTakeawayInfoV1Fields } title }"

    /**
     * Writes exactly one entry, so the variables object always carries input, even when it is an
     * empty string.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // The key must match the $input variable declared in document(); the String goes through
        // StringAdapter, not a composite adapter.
        writer.name("input")
        StringAdapter.toJson(writer, customScalarAdapters, input)
    }

    /**
     * Matches the operation name in the text of document().
     */
    override fun name(): String = "TakeawayCancelAlterUserOrderV1"
}
