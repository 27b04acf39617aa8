/*
 * Turns GraphQL input objects and enums into JSON and reads enums back, using one class whose
 * constructor index picks the handled type in both fromJson and toJson. The companion object holds
 * one shared instance per index from 0 to 29. toJson reuses these instances, plus adapters from
 * CompositeAdapter, IndexedGraphQlAdapter, GraphQlTypeAdapter and ScalarAdapters, to write nested
 * enums and objects. Enum indices round-trip through rawValue strings, while input-object indices
 * only write, because fromJson throws for them. Object branches emit bare name/value pairs and
 * rely on an obj() wrapper to open and close the JSON object.
 */
package app.graphql.adapters

import api.input.CartItemChangedListInput
import api.input.CartStatus
import api.input.LabelInput
import api.input.NotificationSettingPromptCloseV2Input
import api.input.NotificationSettingsV1Input
import api.input.OpsCartItemsV1Input
import api.input.OrderType
import api.input.PageInput
import api.input.PageLocation
import api.input.PaymentSlipInput
import api.input.PriceInfoInput
import api.input.QrCodeCheckScene
import api.input.QrCodeCheckV1Input
import api.input.RegisterAndBindClientMemberByInvitationAndUserInput
import api.input.RegisterClientMemberByInvitationAndEmailInput
import api.input.RegisterDeviceAppPushTokenInput
import api.input.RegisterFourDotZeroUserInput
import api.input.RememberMealGroupInput
import api.input.RestaurantListWithMenuCalendarV1Input
import api.input.RestaurantPaymentMethodsV1Input
import api.input.RestaurantWaitingNumberV1Input
import api.input.RestaurantWithMenuCalendarV1Input
import api.input.Scene
import api.input.SelectedPriceInfoInput
import api.input.SmartBuffetPayByOrderNoV1Input
import api.input.StorageModel
import api.input.StorageType
import api.input.TakeawayCartBasicV1Input
import app.graphql.scalars.ScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

// Adapters for GraphQL input objects and enums; the index selects the handled type
class GraphqlAdapter(private val index: Int) : Adapter<Any> {
    /**
     * Only indices 4, 6, 8, 11, 24, 25 and 26 decode. Each reads one string and returns the entry
     * whose rawValue equals it. A new enum index that gets a writer branch but no branch here
     * falls to the throwing else.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any = when(index) {
        // Input objects are only written out, never parsed, so reading one with this adapter
        // throws at once.
        0 -> throw IllegalStateException("Input type used in output position")
        1 -> throw IllegalStateException("Input type used in output position")
        2 -> throw IllegalStateException("Input type used in output position")
        3 -> throw IllegalStateException("Input type used in output position")
        // A string that matches no rawValue yields CartStatus.UNKNOWN__ instead of an error. A
        // JSON null makes the !! throw, so nullable fields need a nullable() wrapper around this
        // adapter, which handles null before delegating.
        4 -> { val s = reader.nextString()!!; CartStatus.entries.find { it.rawValue == s } ?: CartStatus.UNKNOWN__ }
        5 -> throw IllegalStateException("Input type used in output position")
        6 -> { val s = reader.nextString()!!; OrderType.entries.find { it.rawValue == s } ?: OrderType.UNKNOWN__ }
        7 -> throw IllegalStateException("Input type used in output position")
        8 -> { val s = reader.nextString()!!; PageLocation.entries.find { it.rawValue == s } ?: PageLocation.UNKNOWN__ }
        9 -> throw IllegalStateException("Input type used in output position")
        10 -> throw IllegalStateException("Input type used in output position")
        11 -> { val s = reader.nextString()!!; QrCodeCheckScene.entries.find { it.rawValue == s } ?: QrCodeCheckScene.UNKNOWN__ }
        12 -> throw IllegalStateException("Input type used in output position")
        13 -> throw IllegalStateException("Input type used in output position")
        14 -> throw IllegalStateException("Input type used in output position")
        15 -> throw IllegalStateException("Input type used in output position")
        16 -> throw IllegalStateException("Input type used in output position")
        17 -> throw IllegalStateException("Input type used in output position")
        18 -> throw IllegalStateException("Input type used in output position")
        19 -> throw IllegalStateException("Input type used in output position")
        20 -> throw IllegalStateException("Input type used in output position")
        21 -> throw IllegalStateException("Input type used in output position")
        22 -> throw IllegalStateException("Input type used in output position")
        23 -> throw IllegalStateException("Input type used in output position")
        // Scene, StorageModel and StorageType use the same rawValue lookup, each with its own
        // UNKNOWN__ fallback. A new enum here needs both this branch and a matching writer branch.
        24 -> { val s = reader.nextString()!!; Scene.entries.find { it.rawValue == s } ?: Scene.UNKNOWN__ }
        25 -> { val s = reader.nextString()!!; StorageModel.entries.find { it.rawValue == s } ?: StorageModel.UNKNOWN__ }
        26 -> { val s = reader.nextString()!!; StorageType.entries.find { it.rawValue == s } ?: StorageType.UNKNOWN__ }
        27 -> throw IllegalStateException("Input type used in output position")
        28 -> throw IllegalStateException("Input type used in output position")
        else -> throw IllegalStateException("Input type used in output position")
    }
    /**
     * Casts such as Optional.Present<Any?> cannot be checked at runtime because generic type
     * arguments are erased, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Object branches write only keys and values; the enclosing braces come from wrapping the
        // adapter with obj(), as the nested calls below do. Optional fields all follow one rule:
        // Optional.Absent omits the key, while Present(null) writes the key with an explicit null
        // through nullable().
        when(index) {
            0 -> {
                val v = value as NotificationSettingPromptCloseV2Input
                // Example: bizType = Optional.Absent writes nothing, Present(null) writes
                // "bizType": null, and Present of an entry delegates to
                // CompositeAdapter.bizTypeEnumAdapter.
                if (v.bizType is Optional.Present) { writer.name("bizType"); CompositeAdapter.bizTypeEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, v.bizType as Optional.Present<Any?>) }
                if (v.mealPlanId is Optional.Present) { writer.name("mealPlanId"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, v.mealPlanId) }
                // promptType is required, so its rawValue string is written on every call without
                // a wrapping adapter.
                writer.name("promptType"); writer.value(v.promptType.rawValue)
                // source reuses SceneAdapter (index 24), which writes the Scene rawValue as a
                // plain string.
                if (v.source is Optional.Present) { writer.name("source"); SceneAdapter.nullable().present().toJson(writer, customScalarAdapters, v.source as Optional.Present<Any?>) }
            }
            1 -> {
                val v = value as NotificationSettingsV1Input
                if (v.source is Optional.Present) { writer.name("source"); SceneAdapter.nullable().present().toJson(writer, customScalarAdapters, v.source as Optional.Present<Any?>) }
                // userKind is delegated to IndexedGraphQlAdapter.statusEnumAdapter; this branch
                // decides only whether the key appears and whether it is null.
                if (v.userKind is Optional.Present) { writer.name("userKind"); IndexedGraphQlAdapter.statusEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, v.userKind as Optional.Present<Any?>) }
            }
            2 -> {
                val v = value as OpsCartItemsV1Input
                // basic is required and nests as a JSON object through obj() on the
                // CompositeAdapter filter adapter.
                writer.name("basic"); CompositeAdapter.bizTypeFilterAdapter.obj().toJson(writer, customScalarAdapters, v.basic)
                writer.name("cartItems")
                // The element adapter is built once before the loop and reused for every cart
                // item.
                val cartItemAdapter = CompositeAdapter.groupsInputAdapter.obj()
                writer.beginArray()
                // Each element is forced non-null, so a null entry in cartItems throws a
                // NullPointerException part way through the array.
                for(cartItem in v.cartItems) cartItemAdapter.toJson(writer, customScalarAdapters, cartItem!!)
                writer.endArray()
            }
            // This input type is never instantiated, so any value fails the cast
            3 -> throw ClassCastException()
            // Enum branches write a bare string, the counterpart of the rawValue lookup in
            // fromJson.
            4 -> { val v = value as CartStatus; writer.value(v.rawValue) }
            5 -> {
                val v = value as CartItemChangedListInput
                writer.name("basic")
                CompositeAdapter.bizTypeFilterAdapter.obj().toJson(writer, customScalarAdapters, v.basic)
                writer.name("cartItemNos")
                // cartItemNos is cast to Optional.Present and written as a JSON array of strings,
                // or as null when the wrapped list is null.
                StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, v.cartItemNos as Optional.Present<List<String>?>)
            }
            6 -> { val v = value as OrderType; writer.value(v.rawValue) }
            7 -> {
                val v = value as PageInput
                // offsetId is written on every call, so a null offsetId becomes "offsetId": null
                // rather than a missing key. pageSize is a required Int.
                writer.name("offsetId"); com.apollographql.apollo.api.NullableStringAdapter.toJson(writer, customScalarAdapters, v.offsetId)
                writer.name("pageSize"); IntAdapter.toJson(writer, customScalarAdapters, v.pageSize)
            }
            8 -> { val v = value as PageLocation; writer.value(v.rawValue) }
            // This input type is never instantiated, so any value fails the cast
            9 -> throw ClassCastException()
            10 -> {
                val v = value as PriceInfoInput
                writer.name("alternatives")
                // Each alternative nests as an object through CompositeAdapter.itemInputAdapter.
                // As with cart items, a null element throws at the !!.
                val alternativeAdapter = CompositeAdapter.itemInputAdapter.obj()
                writer.beginArray()
                for(alternative in v.alternatives) alternativeAdapter.toJson(writer, customScalarAdapters, alternative!!)
                writer.endArray()
            }
            11 -> { val v = value as QrCodeCheckScene; writer.value(v.rawValue) }
            12 -> {
                val v = value as QrCodeCheckV1Input
                writer.name("qrCode"); StringAdapter.toJson(writer, customScalarAdapters, v.qrCode)
                // scene reuses QrCodeCheckSceneAdapter (index 11) for the enum string, and is
                // omitted when Absent.
                if (v.scene is Optional.Present) { writer.name("scene"); QrCodeCheckSceneAdapter.nullable().present().toJson(writer, customScalarAdapters, v.scene as Optional.Present<Any?>) }
            }
            13 -> {
                val v = value as RegisterAndBindClientMemberByInvitationAndUserInput
                writer.name("invitationUrlId"); StringAdapter.toJson(writer, customScalarAdapters, v.invitationUrlId)
                if (v.name is Optional.Present) { writer.name("name"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, v.name) }
            }
            14 -> {
                val v = value as RegisterClientMemberByInvitationAndEmailInput
                writer.name("email"); StringAdapter.toJson(writer, customScalarAdapters, v.email)
                writer.name("invitationUrlId"); StringAdapter.toJson(writer, customScalarAdapters, v.invitationUrlId)
                if (v.name is Optional.Present) { writer.name("name"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, v.name) }
            }
            15 -> {
                val v = value as RegisterDeviceAppPushTokenInput
                // basicInfo is a required nested object written through
                // GraphQlTypeAdapter.authorizationAdapter.
                writer.name("basicInfo"); GraphQlTypeAdapter.authorizationAdapter.obj().toJson(writer, customScalarAdapters, v.basicInfo)
                if (v.clientMemberId is Optional.Present) { writer.name("clientMemberId"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, v.clientMemberId) }
                // The properties list is always written empty
                writer.name("properties")
                val propertyAdapter = GraphQlTypeAdapter.nullValueAdapter.obj()
                writer.beginArray()
                for(property in emptyList<Any>()) propertyAdapter.toJson(writer, customScalarAdapters, property)
                writer.endArray()
                // pushPlatform is required and is written as its rawValue string after the
                // properties array.
                writer.name("pushPlatform"); writer.value(v.pushPlatform.rawValue)
                writer.name("token"); StringAdapter.toJson(writer, customScalarAdapters, v.token)
                if (v.userId is Optional.Present) { writer.name("userId"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, v.userId) }
            }
            16 -> {
                val v = value as RegisterFourDotZeroUserInput
                writer.name("phone"); StringAdapter.toJson(writer, customScalarAdapters, v.phone)
                writer.name("verifyCode"); StringAdapter.toJson(writer, customScalarAdapters, v.verifyCode)
            }
            17 -> {
                val v = value as RememberMealGroupInput
                writer.name("mealGroupId"); StringAdapter.toJson(writer, customScalarAdapters, v.mealGroupId)
                writer.name("type"); writer.value(v.type.rawValue)
            }
            18 -> {
                val v = value as RestaurantListWithMenuCalendarV1Input
                // bizType is required, while cafeteria and takeaway are written only when present
                // and may go out as explicit nulls.
                writer.name("bizType"); writer.value(v.bizType.rawValue)
                // cafeteria and takeaway use separate nested object adapters. The
                // single-restaurant branch below uses the same pattern with its own
                // restaurant-specific adapters.
                if (v.cafeteria is Optional.Present) { writer.name("cafeteria"); CompositeAdapter.cafeteriaDateMealInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, v.cafeteria as Optional.Present<Any?>) }
                if (v.takeaway is Optional.Present) { writer.name("takeaway"); IndexedGraphQlAdapter.mealDateInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, v.takeaway as Optional.Present<Any?>) }
            }
            19 -> { val v = value as RestaurantPaymentMethodsV1Input; writer.name("restaurantId"); StringAdapter.toJson(writer, customScalarAdapters, v.restaurantId) }
            20 -> {
                val v = value as RestaurantWaitingNumberV1Input
                writer.name("restaurantIds")
                // A null restaurantIds list is written as an empty array, not null: null gives
                // "restaurantIds": [], and ["a", "b"] gives ["a", "b"]. Each element is cast to
                // String before writing.
                val ids = v.restaurantIds
                writer.beginArray()
                for(id in ids.orEmpty()) StringAdapter.toJson(writer, customScalarAdapters, id as String)
                writer.endArray()
            }
            21 -> {
                val v = value as RestaurantWithMenuCalendarV1Input
                writer.name("bizType"); writer.value(v.bizType.rawValue)
                if (v.cafeteria is Optional.Present) { writer.name("cafeteria"); CompositeAdapter.cafeteriaDateRestaurantInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, v.cafeteria as Optional.Present<Any?>) }
                if (v.takeaway is Optional.Present) { writer.name("takeaway"); IndexedGraphQlAdapter.mealDateRestaurantInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, v.takeaway as Optional.Present<Any?>) }
            }
            22 -> {
                val v = value as SelectedPriceInfoInput
                // priceInfo goes through PriceInfoAdapter (index 10) wrapped with obj(), so it
                // nests as an object holding the alternatives array.
                writer.name("priceInfo"); PriceInfoAdapter.obj().toJson(writer, customScalarAdapters, v.priceInfo)
                writer.name("selectedPriceType"); writer.value(v.selectedPriceType.rawValue)
            }
            23 -> { val v = value as SmartBuffetPayByOrderNoV1Input; writer.name("orderNo"); StringAdapter.toJson(writer, customScalarAdapters, v.orderNo) }
            // Indices 24 to 26 write the enum rawValue directly, matching the fromJson lookups for
            // Scene, StorageModel and StorageType.
            24 -> writer.value((value as Scene).rawValue)
            25 -> writer.value((value as StorageModel).rawValue)
            26 -> writer.value((value as StorageType).rawValue)
            27 -> {
                val v = value as LabelInput
                writer.name("category"); writer.value(v.category.rawValue)
                writer.name("id"); StringAdapter.toJson(writer, customScalarAdapters, v.id)
                // When present, labelComments becomes a JSON array of objects written by
                // GraphQlTypeAdapter.levelTypeAdapter, or null for Present(null).
                if (v.labelComments is Optional.Present) { writer.name("labelComments"); GraphQlTypeAdapter.levelTypeAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, v.labelComments as Optional.Present<List<Any>?>) }
                writer.name("level"); writer.value(v.level.rawValue)
                writer.name("rowNo"); StringAdapter.toJson(writer, customScalarAdapters, v.rowNo)
            }
            28 -> {
                val v = value as PaymentSlipInput
                writer.name("orderNo"); StringAdapter.toJson(writer, customScalarAdapters, v.orderNo)
                // orderType is written as its rawValue; restaurantId is this object's only
                // optional field.
                writer.name("orderType"); writer.value(v.orderType.rawValue)
                writer.name("paymentSlipId"); StringAdapter.toJson(writer, customScalarAdapters, v.paymentSlipId)
                if (v.restaurantId is Optional.Present) { writer.name("restaurantId"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, v.restaurantId) }
            }
            else -> {
                // The else branch serves index 29 and any index outside 0 to 28, always casting to
                // TakeawayCartBasicV1Input. A value of another type therefore throws
                // ClassCastException here.
                val v = value as TakeawayCartBasicV1Input
                writer.name("cartVersion"); StringAdapter.toJson(writer, customScalarAdapters, v.cartVersion)
                writer.name("clientId"); StringAdapter.toJson(writer, customScalarAdapters, v.clientId)
                if (v.clientMemberOrderNo is Optional.Present) { writer.name("clientMemberOrderNo"); NullableStringAdapter.present().toJson(writer, customScalarAdapters, v.clientMemberOrderNo) }
                // One date-time scalar adapter serves both the optional endTime and the required
                // targetTime.
                val dateTimeAdapter = ScalarAdapters.dateTimeAdapter
                if (v.endTime is Optional.Present) { writer.name("endTime"); dateTimeAdapter.nullable().present().toJson(writer, customScalarAdapters, v.endTime) }
                // isHiddenPrice: Present(true) writes true, Present(null) writes null, and Absent
                // omits the key.
                if (v.isHiddenPrice is Optional.Present) { writer.name("isHiddenPrice"); NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, v.isHiddenPrice) }
                writer.name("mealPlanId"); StringAdapter.toJson(writer, customScalarAdapters, v.mealPlanId)
                writer.name("openTimeId"); StringAdapter.toJson(writer, customScalarAdapters, v.openTimeId)
                writer.name("targetTime"); dateTimeAdapter.toJson(writer, customScalarAdapters, v.targetTime)
            }
        }
    }
    /**
     * Each instance carries no state besides its index, so one shared instance per type serves
     * every caller and the nested calls in toJson.
     */
    companion object {
        /**
         * The number in each val is the branch it selects in fromJson and toJson; nothing checks
         * the val name against that branch. Indices 3 and 9 throw in both directions.
         */
        val NotificationSettingPromptCloseAdapter = GraphqlAdapter(0); val NotificationSettingsAdapter = GraphqlAdapter(1); val OpsCartItemsAdapter = GraphqlAdapter(2); val UnusedInputAdapter = GraphqlAdapter(3)
        val CartStatusAdapter = GraphqlAdapter(4); val CartItemChangedListAdapter = GraphqlAdapter(5); val OrderTypeAdapter = GraphqlAdapter(6); val PageInputAdapter = GraphqlAdapter(7)
        val PageLocationAdapter = GraphqlAdapter(8); val OtherUnusedInputAdapter = GraphqlAdapter(9); val PriceInfoAdapter = GraphqlAdapter(10); val QrCodeCheckSceneAdapter = GraphqlAdapter(11)
        val QrCodeCheckAdapter = GraphqlAdapter(12); val RegisterAndBindClientMemberAdapter = GraphqlAdapter(13); val RegisterClientMemberAdapter = GraphqlAdapter(14); val RegisterDeviceAppPushTokenAdapter = GraphqlAdapter(15)
        val RegisterFourDotZeroUserAdapter = GraphqlAdapter(16); val RememberMealGroupAdapter = GraphqlAdapter(17); val RestaurantListWithMenuCalendarAdapter = GraphqlAdapter(18); val RestaurantPaymentMethodsAdapter = GraphqlAdapter(19)
        /**
         * RestaurantIdsAdapter selects index 22, the SelectedPriceInfoInput branch.
         */
        val RestaurantWaitingNumberAdapter = GraphqlAdapter(20); val RestaurantWithMenuCalendarAdapter = GraphqlAdapter(21); val RestaurantIdsAdapter = GraphqlAdapter(22)
        /**
         * PlatformAdapter selects index 25, the StorageModel enum; SceneAdapter (24) is the
         * instance reused for the source fields above.
         */
        val SmartBuffetPayByOrderNoAdapter = GraphqlAdapter(23); val SceneAdapter = GraphqlAdapter(24); val PlatformAdapter = GraphqlAdapter(25)
        /**
         * KindAdapter selects the StorageType enum and LabelCommentsAdapter selects the LabelInput
         * object.
         */
        val KindAdapter = GraphqlAdapter(26); val LabelCommentsAdapter = GraphqlAdapter(27)
        /**
         * MealGroupAdapter selects the PaymentSlipInput branch, and CartVersionAdapter, index 29,
         * reaches the else branch for TakeawayCartBasicV1Input.
         */
        val MealGroupAdapter = GraphqlAdapter(28); val CartVersionAdapter = GraphqlAdapter(29)
    }
}
