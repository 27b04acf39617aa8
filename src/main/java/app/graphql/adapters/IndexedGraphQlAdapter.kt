/*
 * Turns a set of GraphQL input objects, plus one status enum, into JSON through a single Adapter
 * class whose behavior is chosen by the integer index it is built with. The companion object holds
 * one shared instance for each index from 0 to 23, and other code reaches them by name, as case 6
 * does with cartItemSelectInputAdapter and case 17 does with idNameInputAdapter. toJson casts the
 * value to the input class for its index and writes that class's fields as name/value pairs.
 * Nested objects go to other adapters wrapped with obj(), and enum fields are written as their
 * rawValue strings. fromJson reads only at index 13, where it turns a string into a StatusEnum;
 * every other index throws, so these input objects can be written but never parsed.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.dispatch.StringUtils
import serialization.JsonWriteHelpers
import api.input.TakeawayCreateUserOrderV2Input
import api.input.TakeawayMenuCalendarDetailWithRecommendV1Input
import api.input.TakeawayRestaurantListWithMenuCalendarV1Input
import api.input.TakeawayRestaurantWithMenuCalendarV1Input
import api.input.UpdateCartItemCountV1Input
import api.input.UpdateCartItemSelectedV1Input
import api.input.UpdateCartItemsSelectedStateInput
import api.input.UpdateClientMemberByInvitationV1Input
import api.input.UpdateDeviceAppActiveV1Input
import api.input.UpdateDeviceAppPushSettingsInput
import api.input.UpdateMealGroupInput
import api.input.UpdateProductRemarkV1Input
import api.input.EnableInput
import api.input.StatusEnum
import api.input.UserOrderAftersaleApplyUIDetailInput
import api.input.UserOrderAftersaleReasonListInput
import api.input.UserOrderAftersaleUIDetailInput
import api.input.FileOrderInput
import api.input.UserOrderAftersaleUploadFileV1Input
import api.input.UserOrderConfirmUIDetailV1Input
import api.input.UserOrderDetailV1Input
import api.input.UserOrderListV1Input
import api.input.UserOrderProductListV1Input
import api.input.UserOrderReviewUIDetailV1Input
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

/**
 * index picks the branch in both when blocks. Values 0 to 22 each have their own case; any other
 * value, including 23 and negative numbers, falls to the else branch. Adding a new input type
 * therefore needs matching cases in fromJson and toJson, and an entry in the companion object.
 */
class IndexedGraphQlAdapter(
    val index: Int,
) : Adapter<Any> {
    /**
     * Never returns for any index except 13. StringUtils.unexpectedInputType builds the exception,
     * and the throw here raises it, so any attempt to read an input object from a response stops
     * at once instead of returning a partly built value.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Any = when (index) {
        // Input types are not deserialized
        0 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        1 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        2 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        3 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        4 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        5 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        6 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        7 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        8 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        9 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        10 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        11 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        12 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        13 -> {
            // Index 13 is the only branch that reads. It expects a single string value from the
            // reader, not an object, because toJson for the same index writes a bare string with
            // no key.
            val s = StringUtils.readStringValue(reader, "reader", customScalarAdapters, "customScalarAdapters")
            // Matches the string against each StatusEnum entry's rawValue and returns the first
            // match. A string that no entry matches yields UNKNOWN__ rather than an exception, so
            // unrecognised statuses still parse.
            StatusEnum.entries.firstOrNull { it.rawValue == s } ?: StatusEnum.UNKNOWN__
        }
        14 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        15 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        16 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        17 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        18 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        19 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        20 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        21 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        22 -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        else -> throw StringUtils.unexpectedInputType(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
    }

    /**
     * Writes only the fields, with no beginObject/endObject around them. For object-valued indices
     * the caller must open and close the object, which is what obj() does for the nested calls
     * below. Each case writes its keys in alphabetical order. If a value's class does not match
     * the index, the cast at the top of the case fails with a ClassCastException before anything
     * is written.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Any,
    ) {
        when (index) {
            0 -> {
                val value = value as TakeawayCreateUserOrderV2Input
                writer.name("actualPrice")
                StringAdapter.toJson(writer, customScalarAdapters, value.actualPrice)
                writer.name("clientId")
                StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
                writer.name("deliveryAddress")
                GraphQlTypeAdapter.segmentsAdapter.obj().toJson(writer, customScalarAdapters, value.deliveryAddress)
                writer.name("mealPlanId")
                StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
                // An Absent miniProgramCode leaves the key out of the JSON entirely, while
                // Present(null) writes the key with a JSON null. present() unwraps the Optional
                // before the nullable string adapter writes what is inside it.
                val miniProgramCode = value.miniProgramCode
                if (miniProgramCode is Optional.Present) {
                    writer.name("miniProgramCode")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, miniProgramCode)
                }
                writer.name("openTimeId")
                StringAdapter.toJson(writer, customScalarAdapters, value.openTimeId)
                writer.name("remark")
                StringAdapter.toJson(writer, customScalarAdapters, value.remark)
                writer.name("tablewareType")
                // Enum-typed fields skip the adapter layer and write their rawValue string
                // directly as the value of the name written just before.
                writer.value(value.tablewareType.rawValue)
                writer.name("targetTime")
                // targetTime is handed straight to the writer rather than going through a scalar
                // adapter like the neighbouring string fields.
                writer.value(value.targetTime)
                writer.name("totalPrice")
                StringAdapter.toJson(writer, customScalarAdapters, value.totalPrice)
            }
            1 -> {
                val value = value as TakeawayMenuCalendarDetailWithRecommendV1Input
                writer.name("clientId")
                StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
                writer.name("menuCalendarId")
                StringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)
                writer.name("restaurantId")
                StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
            }
            2 -> {
                val value = value as TakeawayRestaurantListWithMenuCalendarV1Input
                writer.name("clientId")
                StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
                writer.name("date")
                StringAdapter.toJson(writer, customScalarAdapters, value.date)
                writer.name("mealPlanId")
                StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
                writer.name("openTimeId")
                StringAdapter.toJson(writer, customScalarAdapters, value.openTimeId)
            }
            3 -> {
                val value = value as TakeawayRestaurantWithMenuCalendarV1Input
                writer.name("clientId")
                StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
                writer.name("date")
                StringAdapter.toJson(writer, customScalarAdapters, value.date)
                writer.name("mealPlanId")
                StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
                writer.name("openTimeId")
                StringAdapter.toJson(writer, customScalarAdapters, value.openTimeId)
                writer.name("restaurantId")
                StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
            }
            4 -> {
                val value = value as UpdateCartItemCountV1Input
                writer.name("basic")
                // basic is a nested object. Wrapping bizTypeFilterAdapter with obj() supplies the
                // braces that the wrapped adapter itself does not write.
                CompositeAdapter.bizTypeFilterAdapter.obj().toJson(writer, customScalarAdapters, value.basic)
                writer.name("cartItemNo")
                StringAdapter.toJson(writer, customScalarAdapters, value.cartItemNo)
                writer.name("count")
                IntAdapter.toJson(writer, customScalarAdapters, value.count)
            }
            5 -> {
                val value = value as UpdateCartItemSelectedV1Input
                writer.name("cartItemNo")
                StringAdapter.toJson(writer, customScalarAdapters, value.cartItemNo)
                writer.name("selected")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
            }
            6 -> {
                val value = value as UpdateCartItemsSelectedStateInput
                writer.name("basic")
                CompositeAdapter.bizTypeFilterAdapter.obj().toJson(writer, customScalarAdapters, value.basic)
                writer.name("items")
                // Each element goes through the index 5 instance (cartItemNo and selected),
                // wrapped with obj() so that every array element becomes its own JSON object.
                val itemAdapter = cartItemSelectInputAdapter.obj()
                writer.beginArray()
                for (item in value.items) {
                    // The !! makes a null element throw a NullPointerException partway through,
                    // after beginArray has already been written, leaving the array open in the
                    // writer.
                    itemAdapter.toJson(writer, customScalarAdapters, item!!)
                }
                writer.endArray()
            }
            7 -> {
                val value = value as UpdateClientMemberByInvitationV1Input
                writer.name("clientId")
                StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
                writer.name("clientMemberId")
                StringAdapter.toJson(writer, customScalarAdapters, value.clientMemberId)
                writer.name("invitationUrlId")
                StringAdapter.toJson(writer, customScalarAdapters, value.invitationUrlId)
                val name = value.name
                if (name is Optional.Present) {
                    writer.name("name")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, name)
                }
            }
            8 -> {
                val value = value as UpdateDeviceAppActiveV1Input
                writer.name("basicInfo")
                // basicInfo is written as a nested object through authorizationAdapter wrapped
                // with obj(). Case 9 below uses the same adapter for the same key.
                GraphQlTypeAdapter.authorizationAdapter.obj().toJson(writer, customScalarAdapters, value.basicInfo)
            }
            9 -> {
                val value = value as UpdateDeviceAppPushSettingsInput
                writer.name("basicInfo")
                GraphQlTypeAdapter.authorizationAdapter.obj().toJson(writer, customScalarAdapters, value.basicInfo)
                writer.name("isLiveActivityEnabled")
                BooleanAdapter.toJson(writer, customScalarAdapters, false)
                writer.name("isPushEnabled")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isPushEnabled)
            }
            10 -> {
                val value = value as UpdateMealGroupInput
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("meals")
                // Meals use enumAdapter directly, without obj(), unlike the resources list below,
                // which wraps every element.
                val mealAdapter = GraphQlTypeAdapter.enumAdapter
                writer.beginArray()
                for (meal in value.meals) {
                    // As with the cart items, a null meal throws on !! after the array has been
                    // opened.
                    mealAdapter.toJson(writer, customScalarAdapters, meal!!)
                }
                writer.endArray()
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
                writer.name("resources")
                // Each resource is written as its own object through resourceAdapter wrapped with
                // obj(). A null element also throws here.
                val resourceItemAdapter = GraphQlTypeAdapter.resourceAdapter.obj()
                writer.beginArray()
                for (resource in value.resources) {
                    resourceItemAdapter.toJson(writer, customScalarAdapters, resource!!)
                }
                writer.endArray()
            }
            11 -> {
                val value = value as UpdateProductRemarkV1Input
                writer.name("afterUpdateContent")
                StringAdapter.toJson(writer, customScalarAdapters, value.afterUpdateContent)
                writer.name("beforeUpdateContent")
                StringAdapter.toJson(writer, customScalarAdapters, value.beforeUpdateContent)
                writer.name("isPermanent")
                // writes isPermanent, then the "productId" field name
                JsonWriteHelpers.writeThenName(value.isPermanent, BooleanAdapter, writer, customScalarAdapters, "productId")
                // This value belongs to the "productId" name that the helper call above emits
                // after writing isPermanent. The helper call and this line must stay together and
                // in this order, or a name and its value would be split apart or left unpaired.
                StringAdapter.toJson(writer, customScalarAdapters, value.productId)
                writer.name("restaurantId")
                StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
            }
            12 -> {
                val value = value as EnableInput
                writer.name("isEnable")
                BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnable)
            }
            13 -> {
                val value = value as StatusEnum
                // Writes the enum as a bare string with no key, so this index is meant for value
                // positions. It mirrors the read in fromJson index 13.
                writer.value(value.rawValue)
            }
            14 -> {
                val value = value as UserOrderAftersaleApplyUIDetailInput
                writer.name("orderNo")
                StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
                writer.name("orderType")
                // orderType is an enum field written by its rawValue; cases 14, 15, 17, 20, 22 and
                // the else branch all end with the same orderNo/orderType pair.
                writer.value(value.orderType.rawValue)
            }
            15 -> {
                val value = value as UserOrderAftersaleReasonListInput
                writer.name("orderNo")
                StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
                writer.name("orderType")
                writer.value(value.orderType.rawValue)
            }
            16 -> {
                val value = value as UserOrderAftersaleUIDetailInput
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
            }
            17 -> {
                val value = value as FileOrderInput
                writer.name("files")
                // Every file goes through the index 18 instance (id and name), wrapped with obj()
                // so each one becomes an object. Unlike the other lists, elements are passed as
                // they are, without !!.
                val fileAdapter = idNameInputAdapter.obj()
                writer.beginArray()
                for (file in value.files) {
                    fileAdapter.toJson(writer, customScalarAdapters, file)
                }
                writer.endArray()
                val method = value.method
                // An Absent method omits the key. When it is present, CartStatusAdapter is made
                // nullable and then present, so a Present(null) writes a JSON null under "method".
                if (method is Optional.Present) {
                    writer.name("method")
                    GraphqlAdapter.CartStatusAdapter.nullable().present().toJson(writer, customScalarAdapters, method)
                }
                writer.name("orderNo")
                StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
                writer.name("orderType")
                writer.value(value.orderType.rawValue)
            }
            18 -> {
                val value = value as UserOrderAftersaleUploadFileV1Input
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, value.id)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, value.name)
            }
            19 -> {
                val value = value as UserOrderConfirmUIDetailV1Input
                writer.name("basic")
                CompositeAdapter.bizTypeFilterAdapter.obj().toJson(writer, customScalarAdapters, value.basic)
                val orderNo = value.orderNo
                // Same Optional rule as above: the orderNo key appears only when the Optional is
                // Present. Here it is written through StringAdapter.nullable() rather than
                // NullableStringAdapter.
                if (orderNo is Optional.Present) {
                    writer.name("orderNo")
                    StringAdapter.nullable().present().toJson(writer, customScalarAdapters, orderNo)
                }
            }
            20 -> {
                val value = value as UserOrderDetailV1Input
                val identityToken = value.identityToken
                // identityToken is left out when Absent, so this input can go out with only
                // orderNo and orderType.
                if (identityToken is Optional.Present) {
                    writer.name("identityToken")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, identityToken)
                }
                writer.name("orderNo")
                StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
                writer.name("orderType")
                writer.value(value.orderType.rawValue)
            }
            21 -> {
                val value = value as UserOrderListV1Input
                writer.name("page")
                // page is a nested object written by PageInputAdapter wrapped with obj(). This
                // case writes no other keys.
                GraphqlAdapter.PageInputAdapter.obj().toJson(writer, customScalarAdapters, value.page)
            }
            22 -> {
                val value = value as UserOrderProductListV1Input
                writer.name("orderNo")
                StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
                writer.name("orderType")
                writer.value(value.orderType.rawValue)
            }
            else -> {
                // Reached by index 23 and by any index outside 0 to 22. Any instance built with
                // such an index casts its value to UserOrderReviewUIDetailV1Input, and any other
                // type fails here.
                val value = value as UserOrderReviewUIDetailV1Input
                writer.name("orderNo")
                StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
                writer.name("orderType")
                writer.value(value.orderType.rawValue)
            }
        }
    }

    /**
     * Holds 24 shared instances with indices 0 to 23. Each name is bound to the index whose toJson
     * case writes the matching input class, so changing a number here changes which fields get
     * written for every user of that name.
     */
    companion object {
        val placeOrderInputAdapter = IndexedGraphQlAdapter(0)
        val menuCalendarInputAdapter = IndexedGraphQlAdapter(1)
        val mealDateInputAdapter = IndexedGraphQlAdapter(2)
        val mealDateRestaurantInputAdapter = IndexedGraphQlAdapter(3)
        val cartItemCountInputAdapter = IndexedGraphQlAdapter(4)
        val cartItemSelectInputAdapter = IndexedGraphQlAdapter(5)
        val basicItemsInputAdapter = IndexedGraphQlAdapter(6)
        val invitationInputAdapter = IndexedGraphQlAdapter(7)
        val basicInfoInputAdapter = IndexedGraphQlAdapter(8)
        val pushSettingsInputAdapter = IndexedGraphQlAdapter(9)
        val mealResourcesInputAdapter = IndexedGraphQlAdapter(10)
        val productUpdateInputAdapter = IndexedGraphQlAdapter(11)
        val enableInputAdapter = IndexedGraphQlAdapter(12)
        /**
         * The only instance whose fromJson returns a value; every other instance throws on read.
         */
        val statusEnumAdapter = IndexedGraphQlAdapter(13)
        val orderNoTypeInputAdapter = IndexedGraphQlAdapter(14)
        val orderTypeInputAdapter = IndexedGraphQlAdapter(15)
        val idInputAdapter = IndexedGraphQlAdapter(16)
        val fileOrderInputAdapter = IndexedGraphQlAdapter(17)
        val idNameInputAdapter = IndexedGraphQlAdapter(18)
        val basicOrderInputAdapter = IndexedGraphQlAdapter(19)
        val identityOrderInputAdapter = IndexedGraphQlAdapter(20)
        val pageInputAdapter = IndexedGraphQlAdapter(21)
        val orderStatusInputAdapter = IndexedGraphQlAdapter(22)
        /**
         * Index 23 has no case of its own in either method and is served by the else branches.
         */
        val orderCancelInputAdapter = IndexedGraphQlAdapter(23)
    }
}
