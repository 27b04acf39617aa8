/*
 * Describes the UserOrderUIDetailV1 query, which fetches one order's detail page for a
 * UserOrderDetailV1Input. serializeVariables writes the "input" key and then hands the value to
 * IndexedGraphQlAdapter.identityOrderInputAdapter, and that order matters because a JSON name must
 * come before its value. The document selects aftersale records, cafeteria and table info,
 * feedback, operating buttons and functions, order info with per-restaurant products, plates and
 * call numbers, payment infos, progress, prompt and status info, and takeaway details such as
 * address, gift flags, meal plan and storages. Several fragments use the same field names as
 * Record, ExtraInfo, Image3 and Product2.
 */
package app.order3

import api.input.UserOrderDetailV1Input
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.UserOrderDetailAdapter
import app.graphql.adapters.IndexedGraphQlAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

//用户订单详细页数据对象
data class UserOrderUIDetailV1Query(val input: UserOrderDetailV1Input) : Query<UserOrderUIDetailV1Data> {//订单详情查询输入
    /**
     * Builds a root field named data on the Query type, with no arguments or selections of its
     * own. The nested selection exists only in document(), and the adapter from adapter() turns
     * the reply into UserOrderUIDetailV1Data. Because this is a data class, equality and hashing
     * follow input alone, so two queries built from equal inputs are equal.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    //初始化函数类型适配器(订单数据适配器)
    override fun adapter(): Adapter<UserOrderUIDetailV1Data> =
        UserOrderDetailAdapter.obj()

    //初始化运行ID(运行哈希值)
    override fun id(): String =
        "1f189d16c30bb1ce22104e86bdc7ddfe79ffbd1b5842db9ec71d72b4a380f940"

    //初始化文档(查询用户详细订单)
    override fun document(): String =
        "query UserOrderUIDetailV1(\$input: UserOrderDetailV1Input!) { userOrderUIDetailV1(input: \$input) { ...UserOrderUIDetailV1Fields } }  fragment UserOrderAftersaleRecordInfoV1Fields on UserOrderAftersaleRecordInfoV1 { id restaurantName statusText }  fragment UserOrderAftersaleInfoV1Fields on UserOrderAftersaleInfoV1 { isAllowApply records { ...UserOrderAftersaleRecordInfoV1Fields } }  fragment OrderMealTableInfoV1Fields on OrderMealTableInfoV1 { id name }  fragment UserOrderCafeteriaInfoV1Fields on UserOrderCafeteriaInfoV1 { cafeteriaId cafeteriaName isStandaloneRestaurant meal mealTableInfo { ...OrderMealTableInfoV1Fields } plateCount standaloneRestaurantId }  fragment UserOrderFeedbackInfoV1Fields on UserOrderFeedbackInfoV1 { feedbackId isVisible }  fragment OrderOperatingButtonV1Fields on OrderOperatingButtonV1 { isClickable text type }  fragment OrderOperatingFunctionExtraInfoV1Fields on OrderOperatingFunctionExtraInfoV1 { customerServicePhone onlineCustomerServiceArea onlineCustomerServiceLink }  fragment OrderOperatingFunctionV1Fields on OrderOperatingFunctionV1 { extraInfo { ...OrderOperatingFunctionExtraInfoV1Fields } text type }  fragment CallNumberInfoV1Fields on CallNumberInfoV1 { code enable isLoopWaitingNumber latestCallTime number waitingNumber }  fragment BorderSizeFields on BorderSize { bottom bottomRate h left leftRate right rightRate top topRate w }  fragment DisplayImageFields on DisplayImage { key value }  fragment LogoImageFields on LogoImage { borderSize { ...BorderSizeFields } cdnImages { ...DisplayImageFields } cdnKey }  fragment ColorFields on Color { type value }  fragment ValueInfoFields on ValueInfo { color { ...ColorFields } value }  fragment ProductImageInfoFields on ProductImageInfo { cdnKey images { ...DisplayImageFields } isDefault }  fragment RestaurantOrderProductUIInfoV1Fields on RestaurantOrderProductUIInfoV1 { count countText extraValues { ...ValueInfoFields } id image { ...ProductImageInfoFields } infos mealPointTotal name priceText refundFlag uniqueNo unitMealPoint unitPrice }  fragment RestaurantOrderPlateUIInfoV1Fields on RestaurantOrderPlateUIInfoV1 { products { ...RestaurantOrderProductUIInfoV1Fields } randomCode }  fragment RestaurantOrderUIInfoV1Fields on RestaurantOrderUIInfoV1 { callNumberInfo { ...CallNumberInfoV1Fields } displayType logo { ...LogoImageFields } plateProducts { ...RestaurantOrderPlateUIInfoV1Fields } products { ...RestaurantOrderProductUIInfoV1Fields } restaurantId restaurantName undeliveredProducts { ...RestaurantOrderProductUIInfoV1Fields } }  fragment KVStringFields on KVString { key value values }  fragment OrderSectionInfoV1Fields on OrderSectionInfoV1 { infos { ...KVStringFields } }  fragment UnpaidInfoV1Fields on UnpaidInfoV1 { actualPrice payDueTime title }  fragment UserOrderUIInfoV1Fields on UserOrderUIInfoV1 { actualPrice orderStatus payStatus restaurantOrderInfos { ...RestaurantOrderUIInfoV1Fields } sectionInfos { ...OrderSectionInfoV1Fields } targetTime unpaidInfo { ...UnpaidInfoV1Fields } }  fragment OrderProgressFields on OrderProgress { desc text time }  fragment PaymentExtraInfoFields on PaymentExtraInfo { items { ...KVStringFields } key value values }  fragment PaymentUIInfoV1Fields on PaymentUIInfoV1 { extraInfos { ...PaymentExtraInfoFields } infos { ...KVStringFields } }  fragment UserOrderPromptInfoV1Fields on UserOrderPromptInfoV1 { isNotificationSettingPrompt }  fragment UserOrderStatusUIInfoV1Fields on UserOrderStatusUIInfoV1 { desc title type }  fragment DeliveryAddrSegmentFields on DeliveryAddrSegment { code id name }  fragment DeliveryAddressFields on DeliveryAddress { segments { ...DeliveryAddrSegmentFields } }  fragment UserOrderGiftInfoV1Fields on UserOrderGiftInfoV1 { isGifted isReceived isReceiver isTransferor }  fragment OpenTimeFields on OpenTime { closeTime endTime id mealTime name startTime }  fragment MealPlanFields on MealPlan { id meal name openTime { ...OpenTimeFields } }  fragment StorageV1Fields on StorageV1 { address { ...DeliveryAddressFields } capacity codeNo id isBindMealPlan isUnlimitedCapacity model name type }  fragment UserOrderTakeawayInfoV1Fields on UserOrderTakeawayInfoV1 { deliveryAddress { ...DeliveryAddressFields } giftInfo { ...UserOrderGiftInfoV1Fields } hasAlterOrder meal mealPlan { ...MealPlanFields } openTime { ...OpenTimeFields } storages { ...StorageV1Fields } tablewareType }  fragment UserOrderUIDetailV1Fields on UserOrderUIDetailV1 { aftersaleInfo { ...UserOrderAftersaleInfoV1Fields } cafeteriaInfo { ...UserOrderCafeteriaInfoV1Fields } feedbackInfo { ...UserOrderFeedbackInfoV1Fields } operatingButton { ...OrderOperatingButtonV1Fields } operatingFunctions { ...OrderOperatingFunctionV1Fields } orderInfo { ...UserOrderUIInfoV1Fields } orderNo orderProgress { ...OrderProgressFields } orderType paymentInfo { ...PaymentUIInfoV1Fields } promptInfo { ...UserOrderPromptInfoV1Fields } statusInfo { ...UserOrderStatusUIInfoV1Fields } takeawayInfo { ...UserOrderTakeawayInfoV1Fields } title }"

    //重写方法序列化变量数据
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        //写入input字段名
        writer.name("input")
        //序列化input数据
        IndexedGraphQlAdapter.identityOrderInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    //获取文档名称
    override fun name(): String =
        "UserOrderUIDetailV1"
}
