/*
 * Turns GraphQL input objects and two enums into JSON through Apollo's Adapter interface, using
 * one class whose integer variant picks the Kotlin type handled. Callers take a shared instance
 * from the companion object. toJson casts the value to that variant's type and writes its fields
 * as name/value pairs, and an obj() wrapper around the adapter supplies the enclosing object.
 * Nested fields go to other variants of this class or to adapters held by other classes, so each
 * variant number is a reference that both `when` blocks and every such use depend on. fromJson
 * reads only the two enum variants, 16 and 21, and turns any string it does not know into
 * UNKNOWN__. Every other variant throws the error returned by AdapterHelpers.inputInOutputError.
 */
package app.graphql.adapters

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.DoubleAdapter
import common.AdapterHelpers
import serialization.JsonWriteHelpers
import api.input.LocationInput
import api.input.Meal
import api.input.ResourceInput
import api.input.MealGroupResourceType
import api.input.MealGroupResourceUIListInput
import api.input.MealPlanPaymentMethodsInput
import api.input.MealPointInfoInput
import api.input.MealPointPriceV1Input
import api.input.MeasureInfoInput
import api.input.MenuCalendarDetailWithRecommendV1Input
import api.input.NotificationAccountChangedReminderSettingInput
import api.input.NotificationAftersaleReminderSettingInput
import api.input.CreateUserOrderFeedbackInput
import api.input.NotificationArrivedReminderSettingV1Input
import api.input.CreateUserOrderV2Input
import api.input.NotificationListV1Input
import api.input.NotificationMarkReadV1Input
import api.input.CartInput
import api.input.DeleteMealGroupV1Input
import api.input.DeleteNotificationV1Input
import api.input.NotificationOrderReminderSettingV1Input
import api.input.DeliveryAddrSegmentInput
import api.input.DeliveryAddress2
import api.input.DeviceBasicInfoV1Input
import api.input.DeviceInfoV1Input
import api.input.DeviceOAIDCertV1Input
import api.input.DeviceTokenByClientCredentialsV1Input
import api.input.BasicInfoDeviceInput
import api.input.LabelCommentInput
import com.apollographql.apollo.api.LongAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.Adapter

// One adapter per input or enum type; the variant selects which one.
class GraphQlTypeAdapter(val variant: Int) : Adapter<Any> {
    /**
     * Each number here must match its branch in fromJson and toJson. Several branches reuse these instances: 6
     * uses 5 for each segment, 9 and 11 use 7 for basicInfo, 17 uses 16 for type, and 19 uses 20
     * for each price. Renumbering one entry means updating both `when` blocks and every branch
     * that refers to it.
     */
    companion object {
        /**
         * Each instance holds no state besides its variant, so one shared instance per number
         * serves every use. The property names do not always match the type written: 0 writes
         * CreateUserOrderFeedbackInput, and 1 writes CreateUserOrderV2Input.
         */
        val orderCommentsAdapter = GraphQlTypeAdapter(0)
        val cafeteriaOrderAdapter = GraphQlTypeAdapter(1)
        val cartAdapter = GraphQlTypeAdapter(2)
        /**
         * Variant 3 writes DeleteMealGroupV1Input, and 4 writes DeleteNotificationV1Input. Each
         * has a single required string.
         */
        val mealGroupIdAdapter = GraphQlTypeAdapter(3)
        val idAdapter = GraphQlTypeAdapter(4)
        val codeIdNameAdapter = GraphQlTypeAdapter(5)
        /**
         * Variant 6 writes a DeliveryAddress2. It reads only its segments list and hands each
         * element to variant 5.
         */
        val segmentsAdapter = GraphQlTypeAdapter(6)
        /**
         * Variant 7 writes DeviceBasicInfoV1Input, which holds only clientId and clientSecret.
         * Variant 8 writes DeviceInfoV1Input, and 10 writes DeviceTokenByClientCredentialsV1Input.
         */
        val clientCredentialsAdapter = GraphQlTypeAdapter(7)
        val authorizationAdapter = GraphQlTypeAdapter(8)
        val basicInfoPackageAdapter = GraphQlTypeAdapter(9)
        val deviceCredentialsAdapter = GraphQlTypeAdapter(10)
        val basicInfoDeviceAdapter = GraphQlTypeAdapter(11)
        /**
         * Variant 12 throws in both methods. fromJson throws the input-in-output error, and toJson
         * throws ClassCastException before anything is written.
         */
        val nullValueAdapter = GraphQlTypeAdapter(12)
        val levelTypeAdapter = GraphQlTypeAdapter(13)
        val locationAdapter = GraphQlTypeAdapter(14)
        val resourceAdapter = GraphQlTypeAdapter(15)
        val resourceTypeAdapter = GraphQlTypeAdapter(16)
        /**
         * Despite the name, 17 writes MealGroupResourceUIListInput objects. Only 16 and 21 write
         * bare enum strings.
         */
        val typeEnumAdapter = GraphQlTypeAdapter(17)
        val mealPlanIdsAdapter = GraphQlTypeAdapter(18)
        val mealPointPricesAdapter = GraphQlTypeAdapter(19)
        val idNameQuantityAdapter = GraphQlTypeAdapter(20)
        /**
         * Variant 21 is the Meal enum. It is one of the two variants fromJson can read.
         */
        val enumAdapter = GraphQlTypeAdapter(21)
        val kindNameUnitAdapter = GraphQlTypeAdapter(22)
        val bizTypeAdapter = GraphQlTypeAdapter(23)
        val onOffSourceAdapter = GraphQlTypeAdapter(24)
        val onOffSourceUserKindAdapter = GraphQlTypeAdapter(25)
        val onOffSourceKindAdapter = GraphQlTypeAdapter(26)
        /**
         * Variant 27 writes NotificationListV1Input, whose four fields are all optional.
         */
        val mealPlanPageAdapter = GraphQlTypeAdapter(27)
        val idsAdapter = GraphQlTypeAdapter(28)
        /**
         * 29 has no branch of its own. It reaches the `else` branch in both methods, so toJson writes
         * it as a NotificationOrderReminderSettingV1Input and fromJson throws. Any number above 28
         * behaves the same way.
         */
        val minutesBeforeAdapter = GraphQlTypeAdapter(29)
    }

    /**
     * Only enum variants produce a value. For 16 and 21, the string read is compared with each
     * entry's rawValue using ==, which is exact and case-sensitive, and the first match is
     * returned. For example, if 21 reads a string that equals no Meal rawValue, the result is
     * Meal.UNKNOWN__ rather than an exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return when (variant) {
            16 -> {
                val rawValue = AdapterHelpers.readString(
                    reader, "reader", customScalarAdapters, "customScalarAdapters",
                )
                // `find` returns null when nothing matches, and the elvis operator turns that into
                // the UNKNOWN__ entry. This branch therefore always returns a value once a string
                // has been read.
                MealGroupResourceType.entries.find { it.rawValue == rawValue } ?: MealGroupResourceType.UNKNOWN__
            }

            21 -> {
                val rawValue = AdapterHelpers.readString(
                    reader, "reader", customScalarAdapters, "customScalarAdapters",
                )
                Meal.entries.find { it.rawValue == rawValue } ?: Meal.UNKNOWN__
            }

            // Each listed input variant throws the same error as `else`. To make a variant
            // readable, replace its line here with a real reader, and keep toJson's branch for the
            // same number in step.
            12 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            0 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            1 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            2 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            3 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            4 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            5 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            6 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            7 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            8 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            9 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            10 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            11 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            13 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            14 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            15 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            17 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            18 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            19 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            20 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            22 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            23 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            24 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            25 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            26 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            27 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            28 -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
            else -> throw AdapterHelpers.inputInOutputError(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
        }
    }

    /**
     * Object branches write names and values only, never beginObject or endObject. Their output is
     * valid JSON only when the adapter is wrapped in obj(), as the uses in 6, 9, 11 and 19 show.
     * The cast at the top of each branch throws ClassCastException on a value of the wrong type,
     * before any key is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        when (variant) {
            0 -> {
                // Fields in Optional are written only when Present. Absent leaves the key out
                // entirely, while Present(null) writes the key with JSON null through nullable().
                // orderNo and orderType are required and always go out. As in every branch, keys
                // are written in alphabetical order.
                value as CreateUserOrderFeedbackInput
                val extraComment = value.extraComment
                val categoryComments = value.categoryComments
                writer.run {
                    if (categoryComments is Optional.Present) {
                        writer.name("categoryComments")
                        // Read the chain from the inside out. obj() wraps each element object,
                        // list() makes the array, nullable() allows the whole list to be null, and
                        // present() unwraps the Optional. The cast only lines the generic type up
                        // with the adapter's; because of erasure, it does not check the elements.
                        CompositeAdapter.categoryInputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, categoryComments as Optional.Present<List<Any>?>)
                    }
                }
                writer.run {
                    if (extraComment is Optional.Present) {
                        writer.name("extraComment")
                        // No cast is needed here, because the `is` check smart-casts extraComment
                        // to the Present type NullableStringAdapter.present() expects.
                        NullableStringAdapter.present().toJson(writer, customScalarAdapters, extraComment)
                    }
                }
                writer.run {
                    writer.name("orderNo")
                    StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)
                }
                writer.run {
                    writer.name("orderType")
                    // Enum fields are written inline as their rawValue string with writer.value,
                    // not through an adapter.
                    writer.value(value.orderType.rawValue)
                }
            }

            1 -> {
                // cafeteria and takeaway are independent optionals, so the output may hold both,
                // one or neither, while orderType is always written. The two nested objects use
                // adapters from two different holder classes.
                value as CreateUserOrderV2Input
                val takeaway = value.takeaway
                val cafeteria = value.cafeteria
                writer.run {
                    if (cafeteria is Optional.Present) {
                        writer.name("cafeteria")
                        CompositeAdapter.orderInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, cafeteria as Optional.Present<Any?>)
                    }
                }
                writer.run {
                    writer.name("orderType")
                    writer.value(value.orderType.rawValue)
                }
                writer.run {
                    if (takeaway is Optional.Present) {
                        writer.name("takeaway")
                        IndexedGraphQlAdapter.placeOrderInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, takeaway as Optional.Present<Any?>)
                    }
                }
            }

            2 -> {
                // basic is required and goes through obj(), so it becomes a nested object.
                // cartItemNos is passed to present() without a Present check, so its key is always
                // written, and a null list comes out as JSON null.
                value as CartInput
                writer.run {
                    writer.name("basic")
                    CompositeAdapter.bizTypeFilterAdapter.obj().toJson(writer, customScalarAdapters, value.basic)
                }
                val cartItemNos = value.cartItemNos
                writer.run {
                    writer.name("cartItemNos")
                    StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, cartItemNos)
                }
            }

            3 -> {
                value as DeleteMealGroupV1Input
                writer.run {
                    writer.name("mealGroupId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.mealGroupId)
                }
            }

            4 -> {
                value as DeleteNotificationV1Input
                writer.run {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                }
            }

            5 -> {
                // Three required strings. Variant 6 reuses this branch for every address segment,
                // so adding or renaming a key here changes each segment as well.
                value as DeliveryAddrSegmentInput
                writer.run {
                    writer.name("code")
                    StringAdapter.toJson(writer, customScalarAdapters, value.code)
                }
                writer.run {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                }
                writer.run {
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }
            }

            6 -> {
                // The list is written by hand rather than with list(). The result is the same
                // shape: two segments give "segments":[{"code":…,"id":…,"name":…},{…}], and an
                // empty list gives "segments":[].
                value as DeliveryAddress2
                writer.run {
                    writer.name("segments")
                    // The obj() wrapper is built once before the loop and reused for each element.
                    // It puts braces around each segment that variant 5 writes.
                    val segmentAdapter = codeIdNameAdapter.obj()
                    // written as an array, one element at a time
                    writer.beginArray()
                    for (segment in value.segments) {
                        segmentAdapter.toJson(writer, customScalarAdapters, segment)
                    }
                    writer.endArray()
                }
            }

            7 -> {
                // Variants 9 and 11 reuse this pair as their nested basicInfo object. Any key
                // added here appears inside both of them.
                value as DeviceBasicInfoV1Input
                writer.run {
                    writer.name("clientId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
                }
                writer.run {
                    writer.name("clientSecret")
                    StringAdapter.toJson(writer, customScalarAdapters, value.clientSecret)
                }
            }

            8 -> {
                // All four keys are required strings, written unconditionally.
                value as DeviceInfoV1Input
                writer.run {
                    writer.name("authorization")
                    StringAdapter.toJson(writer, customScalarAdapters, value.authorization)
                }
                writer.run {
                    writer.name("clientId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
                }
                writer.run {
                    writer.name("clientSecret")
                    StringAdapter.toJson(writer, customScalarAdapters, value.clientSecret)
                }
                writer.run {
                    writer.name("deviceId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
                }
            }

            9 -> {
                // basicInfo becomes a nested object from variant 7, wrapped by obj(), and
                // packageName follows it as a plain string.
                value as DeviceOAIDCertV1Input
                writer.run {
                    writer.name("basicInfo")
                    clientCredentialsAdapter.obj().toJson(writer, customScalarAdapters, value.basicInfo)
                }
                writer.run {
                    writer.name("packageName")
                    StringAdapter.toJson(writer, customScalarAdapters, value.packageName)
                }
            }

            10 -> {
                // The same three strings as variant 8, without authorization.
                value as DeviceTokenByClientCredentialsV1Input
                writer.run {
                    writer.name("clientId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.clientId)
                }
                writer.run {
                    writer.name("clientSecret")
                    StringAdapter.toJson(writer, customScalarAdapters, value.clientSecret)
                }
                writer.run {
                    writer.name("deviceId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.deviceId)
                }
            }

            11 -> {
                // basicInfo nests variant 7 as in variant 9. deviceId is written without a Present
                // check, so its key is always there, and a null string becomes JSON null.
                value as BasicInfoDeviceInput
                writer.run {
                    writer.name("basicInfo")
                    clientCredentialsAdapter.obj().toJson(writer, customScalarAdapters, value.basicInfo)
                }
                val deviceId = value.deviceId
                writer.run {
                    writer.name("deviceId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, deviceId)
                }
            }

            // no value of this variant is ever accepted
            12 -> throw ClassCastException()
            13 -> {
                // Both fields are enums, written as raw strings.
                value as LabelCommentInput
                writer.run {
                    writer.name("level")
                    writer.value(value.level.rawValue)
                }
                writer.run {
                    writer.name("type")
                    writer.value(value.type.rawValue)
                }
            }

            14 -> {
                // Both coordinates go through DoubleAdapter as JSON numbers.
                value as LocationInput
                writer.run {
                    writer.name("latitude")
                    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
                }
                writer.run {
                    writer.name("longitude")
                    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
                }
                writer.run {
                    // the name is always sent empty
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, "")
                }
            }

            15 -> {
                // resourceId is a required string. resourceType is written inline as its rawValue
                // rather than through variant 16.
                value as ResourceInput
                writer.run {
                    writer.name("resourceId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.resourceId)
                }
                writer.run {
                    writer.name("resourceType")
                    writer.value(value.resourceType.rawValue)
                }
            }

            16 -> {
                // Writes a bare string with no name. The caller must already have written the key,
                // as variant 17 does before calling resourceTypeAdapter. This variant is never
                // wrapped in obj().
                value as MealGroupResourceType
                writer.value(value.rawValue)
            }

            17 -> {
                value as MealGroupResourceUIListInput
                // type always gets a key, because no Present check guards it. nullable() writes
                // JSON null for a null type, and otherwise variant 16 writes the raw string.
                val type = value.type
                writer.run {
                    writer.name("type")
                    resourceTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, type)
                }
            }

            18 -> {
                value as MealPlanPaymentMethodsInput
                // The key is always written. StringAdapter.list() makes an array of strings, and
                // nullable() lets the whole list be null.
                val mealPlanIds = value.mealPlanIds
                writer.run {
                    writer.name("mealPlanIds")
                    StringAdapter.list().nullable().present()
                        .toJson(writer, customScalarAdapters, mealPlanIds as Optional.Present<List<String>?>)
                }
            }

            19 -> {
                // Each element becomes an object from variant 20 wrapped by obj(). For example,
                // one price gives "mealPointPrices":[{"id":…,"name":…,"quantity":…}].
                value as MealPointInfoInput
                writer.run {
                    writer.name("mealPointPrices")
                    val priceAdapter = idNameQuantityAdapter.obj()
                    // beginArray() and endArray() bracket the elements, so an empty list still writes the name,
                    // with zero elements between them.
                    writer.beginArray()
                    for (price in value.mealPointPrices) {
                        priceAdapter.toJson(writer, customScalarAdapters, price!!)
                    }
                    writer.endArray()
                }
            }

            20 -> {
                // quantity goes through LongAdapter as a JSON number. The other two keys are
                // required strings.
                value as MealPointPriceV1Input
                writer.run {
                    writer.name("id")
                    StringAdapter.toJson(writer, customScalarAdapters, value.id)
                }
                writer.run {
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }
                writer.run {
                    writer.name("quantity")
                    LongAdapter.toJson(writer, customScalarAdapters, value.quantity)
                }
            }

            21 -> {
                value as Meal
                // The bare-string counterpart of variant 16 for Meal. The caller writes the key.
                writer.value(value.rawValue)
            }

            22 -> {
                // kind is written as an enum raw string, name as a string and unit as an Int
                // through IntAdapter.
                value as MeasureInfoInput
                writer.run {
                    writer.name("kind")
                    writer.value(value.kind.rawValue)
                }
                writer.run {
                    writer.name("name")
                    StringAdapter.toJson(writer, customScalarAdapters, value.name)
                }
                writer.run {
                    writer.name("unit")
                    IntAdapter.toJson(writer, customScalarAdapters, value.unit)
                }
            }

            23 -> {
                // bizType is always written, while cafeteria and takeaway are optional. Both
                // nested adapters are named menuCalendarInputAdapter but belong to different
                // holder classes, CompositeAdapter and IndexedGraphQlAdapter, so swapping the
                // qualifiers would send each object through the other's adapter.
                value as MenuCalendarDetailWithRecommendV1Input
                val takeaway = value.takeaway
                writer.run {
                    writer.name("bizType")
                    writer.value(value.bizType.rawValue)
                }
                val cafeteria = value.cafeteria
                writer.run {
                    if (cafeteria is Optional.Present) {
                        writer.name("cafeteria")
                        CompositeAdapter.menuCalendarInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, cafeteria as Optional.Present<Any?>)
                    }
                }
                writer.run {
                    if (takeaway is Optional.Present) {
                        writer.name("takeaway")
                        IndexedGraphQlAdapter.menuCalendarInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, takeaway as Optional.Present<Any?>)
                    }
                }
            }

            24 -> {
                // Variants 24, 25 and 26 write the same three keys in the same way, and only the
                // cast differs. onOff is always written, while source and userKind are left out
                // when Absent. The `else` branch adds mealPlanId and minutesBefore to this
                // pattern.
                value as NotificationAccountChangedReminderSettingInput
                val userKind = value.userKind
                writer.run {
                    writer.name("onOff")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.onOff)
                }
                val source = value.source
                writer.run {
                    if (source is Optional.Present) {
                        writer.name("source")
                        GraphqlAdapter.SceneAdapter.nullable().present().toJson(writer, customScalarAdapters, source as Optional.Present<Any?>)
                    }
                }
                writer.run {
                    if (userKind is Optional.Present) {
                        writer.name("userKind")
                        IndexedGraphQlAdapter.statusEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, userKind as Optional.Present<Any?>)
                    }
                }
            }

            25 -> {
                // Same layout as variant 24: onOff is required, and source and userKind are
                // omitted when Absent.
                value as NotificationAftersaleReminderSettingInput
                val userKind = value.userKind
                writer.run {
                    writer.name("onOff")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.onOff)
                }
                val source = value.source
                writer.run {
                    if (source is Optional.Present) {
                        writer.name("source")
                        GraphqlAdapter.SceneAdapter.nullable().present().toJson(writer, customScalarAdapters, source as Optional.Present<Any?>)
                    }
                }
                writer.run {
                    if (userKind is Optional.Present) {
                        writer.name("userKind")
                        IndexedGraphQlAdapter.statusEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, userKind as Optional.Present<Any?>)
                    }
                }
            }

            26 -> {
                // Same layout as variants 24 and 25.
                value as NotificationArrivedReminderSettingV1Input
                val userKind = value.userKind
                writer.run {
                    writer.name("onOff")
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.onOff)
                }
                val source = value.source
                writer.run {
                    if (source is Optional.Present) {
                        writer.name("source")
                        GraphqlAdapter.SceneAdapter.nullable().present().toJson(writer, customScalarAdapters, source as Optional.Present<Any?>)
                    }
                }
                writer.run {
                    if (userKind is Optional.Present) {
                        writer.name("userKind")
                        IndexedGraphQlAdapter.statusEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, userKind as Optional.Present<Any?>)
                    }
                }
            }

            27 -> {
                // All four fields are optional. An input with every field Absent writes no keys,
                // and once obj() wraps it the result is {}. The locals are read before writing,
                // and only the order of the writer calls decides key order.
                value as NotificationListV1Input
                val restaurantId = value.restaurantId
                val pageLocation = value.pageLocation
                val page = value.page
                val mealPlanId = value.mealPlanId
                writer.run {
                    if (mealPlanId is Optional.Present) {
                        writer.name("mealPlanId")
                        NullableStringAdapter.present().toJson(writer, customScalarAdapters, mealPlanId)
                    }
                }
                writer.run {
                    if (page is Optional.Present) {
                        writer.name("page")
                        // page becomes a nested object through obj(), or JSON null when it is
                        // Present(null).
                        GraphqlAdapter.PageInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, page as Optional.Present<Any?>)
                    }
                }
                writer.run {
                    if (pageLocation is Optional.Present) {
                        writer.name("pageLocation")
                        NullableStringAdapter.present().toJson(writer, customScalarAdapters, pageLocation)
                    }
                }
                writer.run {
                    if (restaurantId is Optional.Present) {
                        writer.name("restaurantId")
                        NullableStringAdapter.present().toJson(writer, customScalarAdapters, restaurantId)
                    }
                }
            }

            28 -> {
                // Each id is written as a plain string inside the array written by hand.
                value as NotificationMarkReadV1Input
                writer.run {
                    writer.name("ids")
                    // This local shadows the companion's idAdapter, which is variant 4, inside
                    // this block. Inside this block the name means StringAdapter, not the
                    // DeleteNotificationV1Input adapter.
                    val idAdapter = StringAdapter
                    // As with the other lists, an empty ids list still writes the name, with no
                    // elements between beginArray() and endArray().
                    writer.beginArray()
                    for (id in value.ids) {
                        idAdapter.toJson(writer, customScalarAdapters, id)
                    }
                    writer.endArray()
                }
            }

            else -> {
                // Reached by 29 and by any number not listed above, including negative ones. A
                // value that is not a NotificationOrderReminderSettingV1Input throws at this cast.
                // Unlike variant 27, mealPlanId is required here and always written.
                value as NotificationOrderReminderSettingV1Input
                val userKind = value.userKind
                writer.run {
                    writer.name("mealPlanId")
                    StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
                }
                writer.run {
                    writer.name("minutesBefore")
                    // writes minutesBefore, then the "onOff" name
                    JsonWriteHelpers.writeThenName(value.minutesBefore, IntAdapter, writer, customScalarAdapters, "onOff")
                }
                // There is no writer.name("onOff") here because writeThenName above already wrote that
                // name. This block must stay directly after it, or the onOff value would land
                // under the wrong key.
                writer.run {
                    BooleanAdapter.toJson(writer, customScalarAdapters, value.onOff)
                }
                // source and userKind follow the optional pattern of variants 24 to 26, so they
                // are omitted when Absent and written as JSON null when Present(null).
                val source = value.source
                writer.run {
                    if (source is Optional.Present) {
                        writer.name("source")
                        GraphqlAdapter.SceneAdapter.nullable().present().toJson(writer, customScalarAdapters, source as Optional.Present<Any?>)
                    }
                }
                writer.run {
                    if (userKind is Optional.Present) {
                        writer.name("userKind")
                        IndexedGraphQlAdapter.statusEnumAdapter.nullable().present().toJson(writer, customScalarAdapters, userKind as Optional.Present<Any?>)
                    }
                }
            }
        }
    }
}
