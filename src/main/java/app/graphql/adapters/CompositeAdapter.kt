/*
 * Writes GraphQL input objects to JSON for the input types listed in the imports, and reads the
 * BizType enum. One class handles all of them, and the constructor index picks the toJson branch.
 * Each companion val is one fixed instance. Apollo's obj(), nullable(), present() and list()
 * wrappers add the enclosing braces, null handling and arrays around these instances. A branch
 * writes only the field names and values of one object, so a nested input type is written by
 * calling another companion instance from inside the branch. For example, index 17 nests 16, which
 * nests 7. A field checked with Optional.Present is left out entirely when absent, while every
 * unchecked field is always emitted.
 */
package app.graphql.adapters

import api.input.AckNotificationMessageInput
import api.input.AddUserFaceInput
import api.input.AffectedItemsInput
import api.input.AlternativePriceInput
import api.input.AppHomeUIV1Input
import api.input.AppLoginV1Input
import api.input.AppProtocolV1Input
import api.input.BizType
import api.input.PageResult
import api.input.CafeteriaCartBasicV1Input
import api.input.CafeteriaCreateUserOrderV2Input
import api.input.CafeteriaMenuCalendarDetailWithRecommendV1Input
import api.input.CafeteriaPaymentMethodsV1Input
import api.input.CafeteriaRestaurantListWithMenuCalendarV1Input
import api.input.CafeteriaRestaurantWithMenuCalendarV1Input
import api.input.CancelUserOrderAftersaleV1Input
import api.input.CancelUserOrderAndPutBackCartV1Input
import api.input.CancelUserOrderV1Input
import api.input.CartBasicV1Input
import api.input.CartProductV1Input
import api.input.CategoryCommentInfoInput
import api.input.CategoryOption
import api.input.ConsumptionMapItemUIDetailInput
import api.input.ConsumptionMapSubItemUIListInput
import api.input.CreatePaymentSlipInput
import api.input.CreateUserOrderAftersaleAttachmentInput
import api.input.CreateUserOrderAftersaleInput
import api.input.CreateUserOrderAftersaleProductInput
import api.input.InventoryCountInput
import api.input.MealsResourcesInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.apollographql.apollo.api.list

/**
 * Adapters for GraphQL input types, chosen by index. Input types are only written;
 * index 6 is the BizType enum adapter, which can also be read.
 */
class CompositeAdapter(private val index: Int) : Adapter<Any> {
    /**
     * Only index 6 can read. It takes the current token as a string and compares it with each
     * BizType entry's rawValue. Every other index throws IllegalStateException, whose message says
     * the type is an input type used in output position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        when (index) {
            6 -> {
                // The match uses exact, case-sensitive string equality, so a value that differs
                // from an entry only in letter case also becomes UNKNOWN__.
                val rawValue = reader.nextString()
                // Unrecognised values fall back to UNKNOWN__
                return BizType.entries.firstOrNull { it.rawValue == rawValue } ?: BizType.UNKNOWN__
            }
            else -> throw IllegalStateException("Input type used in output position")
        }
    }

    /**
     * Unchecked casts of companion adapters to a narrower Adapter type happen in the index 16
     * branch and in the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        // Each branch first casts value to its own type, so passing a value of another type to an
        // instance throws ClassCastException. Object branches write name/value pairs but never
        // call beginObject or endObject. The obj() wrapper used by callers and by the nested calls
        // below supplies the braces. Within every branch, field names are emitted in alphabetical
        // order.
        when (index) {
            0 -> {
                val input = value as AckNotificationMessageInput
                writer.name("ackType")
                // Enum fields are written as their rawValue string straight through writer.value
                // instead of through an adapter. The same pattern recurs for type, orderType,
                // bizType, category and level.
                writer.value(input.ackType.rawValue)
                writer.name("deviceToken")
                StringAdapter.toJson(writer, customScalarAdapters, input.deviceToken)
                writer.name("messageId")
                StringAdapter.toJson(writer, customScalarAdapters, input.messageId)
            }
            1 -> {
                val input = value as AddUserFaceInput
                writer.name("base64Content")
                StringAdapter.toJson(writer, customScalarAdapters, input.base64Content)
            }
            2 -> {
                val input = value as AlternativePriceInput
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, input.name)
                writer.name("price")
                StringAdapter.toJson(writer, customScalarAdapters, input.price)
                writer.name("type")
                writer.value(input.type.rawValue)
            }
            3 -> {
                val input = value as AppHomeUIV1Input
                writer.name("endDate")
                // endDate and startDate go directly to writer.value with no adapter. Their JSON
                // form therefore comes from whichever writer.value overload matches each field's
                // declared type.
                writer.value(input.endDate)
                writer.name("startDate")
                writer.value(input.startDate)
            }
            4 -> {
                val input = value as AppLoginV1Input
                writer.name("appId")
                StringAdapter.toJson(writer, customScalarAdapters, input.appId)
            }
            5 -> {
                val input = value as AppProtocolV1Input
                writer.name("appId")
                StringAdapter.toJson(writer, customScalarAdapters, input.appId)
            }
            // The enum is written as its bare rawValue with no field name. fromJson at index 6 matches on
            // the same rawValue when reading.
            6 -> {
                val input = value as BizType
                writer.value(input.rawValue)
            }
            7 -> {
                val input = value as CafeteriaCartBasicV1Input
                writer.name("cafeteriaId")
                StringAdapter.toJson(writer, customScalarAdapters, input.cafeteriaId)
                writer.name("cartVersion")
                StringAdapter.toJson(writer, customScalarAdapters, input.cartVersion)
                // A field tested with `is Optional.Present` is written only when that check passes. Otherwise
                // neither its name nor its value appears. Untested fields such as cafeteriaId,
                // cartVersion and targetTime are always written.
                if (input.isHiddenPrice is Optional.Present) {
                    writer.name("isHiddenPrice")
                    // present() unwraps the Optional.Present, and the nullable adapter writes JSON
                    // null when the wrapped value is null. For example, Present(true) gives
                    // "isHiddenPrice": true, Present(null) gives "isHiddenPrice": null, and Absent
                    // gives neither name nor value.
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, input.isHiddenPrice)
                }
                if (input.meal is Optional.Present) {
                    writer.name("meal")
                    // The cast gives the field the Optional.Present<Any?> type that this
                    // enumAdapter wrapper chain is written against. The check just above already
                    // guarantees the value is Present.
                    GraphQlTypeAdapter.enumAdapter.nullable().present().toJson(writer, customScalarAdapters, input.meal as Optional.Present<Any?>)
                }
                if (input.mealPlanId is Optional.Present) {
                    writer.name("mealPlanId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.mealPlanId)
                }
                if (input.restaurantId is Optional.Present) {
                    writer.name("restaurantId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.restaurantId)
                }
                writer.name("targetTime")
                writer.value(input.targetTime)
            }
            8 -> {
                val input = value as CafeteriaCreateUserOrderV2Input
                if (input.addressInfo is Optional.Present) {
                    writer.name("addressInfo")
                    // addressInfo is written as a nested object through segmentsAdapter.obj(). A
                    // Present(null) value writes "addressInfo": null instead of braces.
                    GraphQlTypeAdapter.segmentsAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input.addressInfo as Optional.Present<Any?>)
                }
                if (input.cafeteriaId is Optional.Present) {
                    writer.name("cafeteriaId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.cafeteriaId)
                }
                if (input.meal is Optional.Present) {
                    writer.name("meal")
                    GraphQlTypeAdapter.enumAdapter.nullable().present().toJson(writer, customScalarAdapters, input.meal as Optional.Present<Any?>)
                }
                if (input.mealPlanId is Optional.Present) {
                    writer.name("mealPlanId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.mealPlanId)
                }
                if (input.miniProgramCode is Optional.Present) {
                    writer.name("miniProgramCode")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.miniProgramCode)
                }
                writer.name("orderType")
                // orderType has no Optional.Present check, so it is always emitted, between the
                // optional miniProgramCode and price fields.
                writer.value(input.orderType.rawValue)
                if (input.price is Optional.Present) {
                    writer.name("price")
                    // price goes through StringAdapter.nullable() instead of
                    // NullableStringAdapter, which gives the same string-or-null output for a
                    // Present value.
                    StringAdapter.nullable().present().toJson(writer, customScalarAdapters, input.price)
                }
                if (input.qrcode is Optional.Present) {
                    writer.name("qrcode")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.qrcode)
                }
                if (input.restaurantId is Optional.Present) {
                    writer.name("restaurantId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.restaurantId)
                }
                if (input.surchargeId is Optional.Present) {
                    writer.name("surchargeId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.surchargeId)
                }
                writer.name("targetTime")
                // targetTime is always written as the last field of this object, whatever optional
                // fields precede it.
                writer.value(input.targetTime)
            }
            9 -> {
                val input = value as CafeteriaMenuCalendarDetailWithRecommendV1Input
                writer.name("menuCalendarId")
                StringAdapter.toJson(writer, customScalarAdapters, input.menuCalendarId)
                writer.name("restaurantId")
                StringAdapter.toJson(writer, customScalarAdapters, input.restaurantId)
            }
            10 -> {
                val input = value as CafeteriaPaymentMethodsV1Input
                writer.name("cafeteriaId")
                StringAdapter.toJson(writer, customScalarAdapters, input.cafeteriaId)
            }
            11 -> {
                val input = value as CafeteriaRestaurantListWithMenuCalendarV1Input
                writer.name("cafeteriaId")
                StringAdapter.toJson(writer, customScalarAdapters, input.cafeteriaId)
                writer.name("date")
                StringAdapter.toJson(writer, customScalarAdapters, input.date)
                if (input.meal is Optional.Present) {
                    writer.name("meal")
                    // meal is the only optional field of this input. cafeteriaId and date are
                    // always written.
                    GraphQlTypeAdapter.enumAdapter.nullable().present().toJson(writer, customScalarAdapters, input.meal as Optional.Present<Any?>)
                }
            }
            12 -> {
                val input = value as CafeteriaRestaurantWithMenuCalendarV1Input
                writer.name("cafeteriaId")
                StringAdapter.toJson(writer, customScalarAdapters, input.cafeteriaId)
                writer.name("date")
                StringAdapter.toJson(writer, customScalarAdapters, input.date)
                writer.name("restaurantId")
                StringAdapter.toJson(writer, customScalarAdapters, input.restaurantId)
            }
            13 -> {
                val input = value as CancelUserOrderAftersaleV1Input
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, input.id)
            }
            14 -> {
                val input = value as CancelUserOrderAndPutBackCartV1Input
                writer.name("orderNo")
                StringAdapter.toJson(writer, customScalarAdapters, input.orderNo)
                writer.name("orderType")
                writer.value(input.orderType.rawValue)
            }
            15 -> {
                val input = value as CancelUserOrderV1Input
                writer.name("orderNo")
                StringAdapter.toJson(writer, customScalarAdapters, input.orderNo)
                writer.name("orderType")
                // The fields written here are the same as in index 14, so equal orderNo and
                // orderType values give identical JSON from both branches.
                writer.value(input.orderType.rawValue)
            }
            16 -> {
                val input = value as CartBasicV1Input
                writer.name("bizType")
                // bizType is always written first, as its rawValue, before either optional nested
                // object.
                writer.value(input.bizType.rawValue)
                if (input.cafeteria is Optional.Present) {
                    writer.name("cafeteria")
                    // The companion vals are typed as CompositeAdapter, an Adapter<Any>. Generics
                    // are erased, so this cast only changes the static type and checks nothing at
                    // run time. cartInputAdapter is index 7, which writes
                    // CafeteriaCartBasicV1Input.
                    val adapter = cartInputAdapter as Adapter<CafeteriaCartBasicV1Input>
                    // obj() wraps index 7's field output in braces, and nullable() writes null for
                    // Present(null). A Present holding a cart therefore becomes "cafeteria":
                    // {"cafeteriaId": ..., "cartVersion": ..., ...}.
                    adapter.obj().nullable().present().toJson(writer, customScalarAdapters, input.cafeteria)
                }
                if (input.takeaway is Optional.Present) {
                    writer.name("takeaway")
                    // takeaway goes through GraphqlAdapter.CartVersionAdapter wrapped the same way
                    // as cafeteria. The cast matches the field to the Optional.Present<Any?> that
                    // this chain takes.
                    GraphqlAdapter.CartVersionAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input.takeaway as Optional.Present<Any?>)
                }
            }
            17 -> {
                val input = value as PageResult
                writer.name("basic")
                // basic goes through index 16, whose branch casts it to CartBasicV1Input. No
                // nullable() or present() wrapper is used, so basic is always written as a nested
                // object.
                bizTypeFilterAdapter.obj().toJson(writer, customScalarAdapters, input.basic)
                writer.name("page")
                // page is also always written, as an object built by
                // GraphqlAdapter.PageInputAdapter.
                GraphqlAdapter.PageInputAdapter.obj().toJson(writer, customScalarAdapters, input.page)
            }
            18 -> {
                val input = value as CategoryOption
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, input.id)
                writer.name("items")
                // Each element goes through inventoryCountInputAdapter (index 19). An empty list
                // still writes the name, then beginArray() and endArray() with nothing between.
                writer.beginArray()
                input.items.forEach { item ->
                    inventoryCountInputAdapter.obj().toJson(writer, customScalarAdapters, item)
                }
                writer.endArray()
                // limitId is optional here, unlike in index 19, where the same field name is
                // always written.
                if (input.limitId is Optional.Present) {
                    writer.name("limitId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.limitId)
                }
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, input.name)
                writer.name("type")
                writer.value(input.type.rawValue)
            }
            19 -> {
                val input = value as InventoryCountInput
                writer.name("count")
                // count goes through IntAdapter and is written as a JSON number, not a string.
                IntAdapter.toJson(writer, customScalarAdapters, input.count)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, input.id)
                writer.name("inventoryId")
                // Here inventoryId and limitId are written with no `is Optional.Present` check, unlike in
                // CategoryOption and CartProductV1Input. The name is always emitted, and the field
                // goes to the present() wrapper whatever it holds.
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.inventoryId)
                writer.name("limitId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.limitId)
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, input.name)
                writer.name("price")
                StringAdapter.toJson(writer, customScalarAdapters, input.price)
                writer.name("selectedPriceInfo")
                // selectedPriceInfo is always written as a nested object through
                // GraphqlAdapter.RestaurantIdsAdapter.
                GraphqlAdapter.RestaurantIdsAdapter.obj().toJson(writer, customScalarAdapters, input.selectedPriceInfo)
            }
            20 -> {
                val input = value as AffectedItemsInput
                writer.name("affectedItems")
                // Elements are written one by one with StringAdapter. An empty affectedItems still
                // writes the name and the beginArray()/endArray() pair.
                writer.beginArray()
                input.affectedItems.forEach { item ->
                    StringAdapter.toJson(writer, customScalarAdapters, item)
                }
                writer.endArray()
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, input.id)
                writer.name("inventoryId")
                // As in index 19, inventoryId and limitId are always written. Only mealPointInfo
                // below is guarded by `is Optional.Present`.
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.inventoryId)
                writer.name("limitId")
                NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.limitId)
                if (input.mealPointInfo is Optional.Present) {
                    writer.name("mealPointInfo")
                    // mealPointInfo is written as a nested object through mealPointPricesAdapter,
                    // or as null for Present(null). The cast matches the wrapper chain's Any?
                    // type.
                    GraphQlTypeAdapter.mealPointPricesAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, input.mealPointInfo as Optional.Present<Any?>)
                }
                writer.name("price")
                StringAdapter.toJson(writer, customScalarAdapters, input.price)
                writer.name("selectedPriceInfo")
                // This uses the same RestaurantIdsAdapter as index 19's selectedPriceInfo, so both
                // inputs write that field in the same form.
                GraphqlAdapter.RestaurantIdsAdapter.obj().toJson(writer, customScalarAdapters, input.selectedPriceInfo)
            }
            21 -> {
                val input = value as CartProductV1Input
                // cartItemNo is optional and, when present, is the first field of the object.
                if (input.cartItemNo is Optional.Present) {
                    writer.name("cartItemNo")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.cartItemNo)
                }
                writer.name("count")
                IntAdapter.toJson(writer, customScalarAdapters, input.count)
                writer.name("groups")
                // Each groups element goes through itemsInputAdapter, index 18, which writes a
                // CategoryOption. That branch in turn nests index 19 for its items, so one group
                // writes an inner array of inventory-count objects. A null element makes the !!
                // throw NullPointerException partway through the array.
                writer.beginArray()
                (input.groups as List<*>).forEach { item ->
                    itemsInputAdapter.obj().toJson(writer, customScalarAdapters, item!!)
                }
                writer.endArray()
                if (input.inventoryId is Optional.Present) {
                    writer.name("inventoryId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.inventoryId)
                }
                writer.name("joinItem")
                writer.beginArray()
                // Each joinItem element is written as an object by index 20, AffectedItemsInput.
                // An empty list gives "joinItem": [].
                input.joinItem.forEach { item ->
                    affectedItemsInputAdapter.obj().toJson(writer, customScalarAdapters, item)
                }
                writer.endArray()
                if (input.limitId is Optional.Present) {
                    writer.name("limitId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.limitId)
                }
                writer.name("mealPlanId")
                // mealPlanId is required here and always written, unlike the optional mealPlanId
                // in indexes 7 and 8.
                StringAdapter.toJson(writer, customScalarAdapters, input.mealPlanId)
                writer.name("measureInfo")
                val measureInfoInput = input.measureInfo
                // measureInfo has no `is Optional.Present` check and is always written through
                // kindNameUnitAdapter.
                GraphQlTypeAdapter.kindNameUnitAdapter.obj().toJson(writer, customScalarAdapters, measureInfoInput)
                writer.name("menuCalendarId")
                StringAdapter.toJson(writer, customScalarAdapters, input.menuCalendarId)
                if (input.menuSectionId is Optional.Present) {
                    writer.name("menuSectionId")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.menuSectionId)
                }
                if (input.noSelected is Optional.Present) {
                    writer.name("noSelected")
                    NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, input.noSelected)
                }
                writer.name("productId")
                StringAdapter.toJson(writer, customScalarAdapters, input.productId)
                writer.name("productName")
                StringAdapter.toJson(writer, customScalarAdapters, input.productName)
                writer.name("remark")
                StringAdapter.toJson(writer, customScalarAdapters, input.remark)
                writer.name("restaurantId")
                StringAdapter.toJson(writer, customScalarAdapters, input.restaurantId)
            }
            22 -> {
                val input = value as CategoryCommentInfoInput
                writer.name("category")
                val categoryInput = input.category
                // category and, further down, level are enums written as rawValue strings with no
                // Optional.Present check, so both are always present.
                writer.value(categoryInput.rawValue)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, input.id)
                if (input.labelComments is Optional.Present) {
                    writer.name("labelComments")
                    // labelComments becomes an array of objects, one per element, via
                    // levelTypeAdapter.obj().list(). For example, Present(emptyList()) writes
                    // "labelComments": [], Present(null) writes "labelComments": null, and Absent
                    // writes nothing.
                    val rawLabelAdapter = GraphQlTypeAdapter.levelTypeAdapter.obj()
                    rawLabelAdapter.list().nullable().present()
                        .toJson(writer, customScalarAdapters, input.labelComments as Optional.Present<List<Any>?>)
                }
                writer.name("level")
                val levelInput = input.level
                writer.value(levelInput.rawValue)
                writer.name("rowNo")
                StringAdapter.toJson(writer, customScalarAdapters, input.rowNo)
                writer.name("subCategoryComments")
                // subCategoryComments uses the same wrapping as labelComments but has no `is Optional.Present`
                // check, so its name is always written.
                val rawSubCategoryAdapter = GraphqlAdapter.LabelCommentsAdapter.obj()
                // Each subCategoryComments element goes through
                // GraphqlAdapter.LabelCommentsAdapter, not the levelTypeAdapter used for
                // labelComments.
                rawSubCategoryAdapter.list().nullable().present()
                    .toJson(writer, customScalarAdapters, input.subCategoryComments as Optional.Present<List<Any>?>)
            }
            23 -> {
                val input = value as ConsumptionMapItemUIDetailInput
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, input.id)
                writer.name("type")
                val typeInput = input.type
                writer.value(typeInput.rawValue)
            }
            24 -> {
                val input = value as ConsumptionMapSubItemUIListInput
                writer.name("currentPositionLocation")
                // currentPositionLocation and mapCenterLocation both use locationAdapter.obj(), so
                // both are always written as objects of the same shape.
                GraphQlTypeAdapter.locationAdapter.obj().toJson(writer, customScalarAdapters, input.currentPositionLocation)
                writer.name("distance")
                StringAdapter.toJson(writer, customScalarAdapters, input.distance)
                writer.name("id")
                StringAdapter.toJson(writer, customScalarAdapters, input.id)
                writer.name("mapCenterLocation")
                GraphQlTypeAdapter.locationAdapter.obj().toJson(writer, customScalarAdapters, input.mapCenterLocation)
                writer.name("pageNo")
                // pageNo is written as a JSON number through IntAdapter.
                IntAdapter.toJson(writer, customScalarAdapters, input.pageNo)
                writer.name("type")
                val typeInput = input.type
                writer.value(typeInput.rawValue)
            }
            25 -> {
                val input = value as MealsResourcesInput
                writer.name("meals")
                writer.beginArray()
                // meals elements go straight to GraphQlTypeAdapter.enumAdapter, without the
                // obj() wrapping that resources get below.
                input.meals.forEach { meal ->
                    GraphQlTypeAdapter.enumAdapter.toJson(writer, customScalarAdapters, meal)
                }
                writer.endArray()
                writer.name("name")
                StringAdapter.toJson(writer, customScalarAdapters, input.name)
                writer.name("resources")
                writer.beginArray()
                // Each resources element is wrapped in braces by obj(). An empty resources list
                // still writes "resources": [].
                input.resources.forEach { resource ->
                    GraphQlTypeAdapter.resourceAdapter.obj().toJson(writer, customScalarAdapters, resource)
                }
                writer.endArray()
            }
            26 -> {
                val input = value as CreatePaymentSlipInput
                // identityToken is optional and, when written, comes before the always-written
                // orderNo and orderType.
                if (input.identityToken is Optional.Present) {
                    writer.name("identityToken")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.identityToken)
                }
                writer.name("orderNo")
                StringAdapter.toJson(writer, customScalarAdapters, input.orderNo)
                writer.name("orderType")
                val orderTypeInput = input.orderType
                writer.value(orderTypeInput.rawValue)
                if (input.price is Optional.Present) {
                    writer.name("price")
                    // price is optional and is written through the same
                    // StringAdapter.nullable().present() chain as index 8's price.
                    StringAdapter.nullable().present().toJson(writer, customScalarAdapters, input.price)
                }
            }
            27 -> {
                val input = value as CreateUserOrderAftersaleAttachmentInput
                writer.name("key")
                StringAdapter.toJson(writer, customScalarAdapters, input.key)
            }
            28 -> {
                val input = value as CreateUserOrderAftersaleProductInput
                writer.name("count")
                IntAdapter.toJson(writer, customScalarAdapters, input.count)
                writer.name("uniqueNo")
                StringAdapter.toJson(writer, customScalarAdapters, input.uniqueNo)
            }
            else -> {
                // This branch is reached by index 29 and by any index no earlier branch matches,
                // negative ones included. Each of them casts value to
                // CreateUserOrderAftersaleInput.
                val input = value as CreateUserOrderAftersaleInput
                if (input.attachments is Optional.Present) {
                    writer.name("attachments")
                    // Each attachment is written as an object by keyInputAdapter, index 27. For
                    // example, two attachments give "attachments": [{"key": ...}, {"key": ...}],
                    // and Present(null) gives "attachments": null.
                    val rawAttachmentsAdapter = (keyInputAdapter as Adapter<CreateUserOrderAftersaleAttachmentInput>).obj()
                    rawAttachmentsAdapter.list().nullable().present().toJson(writer, customScalarAdapters, input.attachments as Optional.Present<List<CreateUserOrderAftersaleAttachmentInput>?>)
                }
                if (input.description is Optional.Present) {
                    writer.name("description")
                    NullableStringAdapter.present().toJson(writer, customScalarAdapters, input.description)
                }
                writer.name("orderNo")
                StringAdapter.toJson(writer, customScalarAdapters, input.orderNo)
                writer.name("orderType")
                val orderTypeInput = input.orderType
                writer.value(orderTypeInput.rawValue)
                writer.name("products")
                writer.beginArray()
                // Each product is written as an object by countUniqueNoInputAdapter, index 28, as
                // {"count": n, "uniqueNo": ...}. A null element makes the !! throw
                // NullPointerException partway through the array.
                input.products.forEach { product ->
                    countUniqueNoInputAdapter.obj().toJson(writer, customScalarAdapters, product!!)
                }
                writer.endArray()
                writer.name("reasonId")
                // reasonId, restaurantId and restaurantName are required and always close the
                // object, in that order.
                StringAdapter.toJson(writer, customScalarAdapters, input.reasonId)
                writer.name("restaurantId")
                StringAdapter.toJson(writer, customScalarAdapters, input.restaurantId)
                writer.name("restaurantName")
                StringAdapter.toJson(writer, customScalarAdapters, input.restaurantName)
            }
        }
    }

    /**
     * Each instance's index must match the branch of toJson that handles its type, and other branches
     * reach nested types through these names. The names do not always match the type written:
     * bizTypeFilterAdapter (16) writes CartBasicV1Input, pageResultAdapter (17) writes
     * BizTypeFilter, itemsInputAdapter (18) writes CategoryOption and groupsInputAdapter (21)
     * writes CartProductV1Input. Renumbering a branch means changing the index here and every
     * branch that nests that adapter.
     */
    companion object {
        val ackInputAdapter = CompositeAdapter(0)
        val base64InputAdapter = CompositeAdapter(1)
        /**
         * Index 2 writes AlternativePriceInput: name and price as strings, and type as its
         * rawValue.
         */
        val itemInputAdapter = CompositeAdapter(2)
        val dateRangeInputAdapter = CompositeAdapter(3)
        val appIdInputAdapter = CompositeAdapter(4)
        /**
         * Index 5 writes AppProtocolV1Input with the single appId field, the same output shape as
         * index 4's AppLoginV1Input.
         */
        val appIdWrapperAdapter = CompositeAdapter(5)
        /**
         * This is the only instance whose fromJson returns a value. Every other instance throws
         * when asked to read.
         */
        val bizTypeEnumAdapter = CompositeAdapter(6)
        /**
         * Index 16 nests this instance for the cafeteria field of CartBasicV1Input.
         */
        val cartInputAdapter = CompositeAdapter(7)
        val orderInputAdapter = CompositeAdapter(8)
        val menuCalendarInputAdapter = CompositeAdapter(9)
        val cafeteriaIdInputAdapter = CompositeAdapter(10)
        val cafeteriaDateMealInputAdapter = CompositeAdapter(11)
        val cafeteriaDateRestaurantInputAdapter = CompositeAdapter(12)
        val idInputAdapter = CompositeAdapter(13)
        val orderNoTypeInputAdapter = CompositeAdapter(14)
        val orderNoTypeKeyAdapter = CompositeAdapter(15)
        /**
         * Index 17 nests this instance for PageResult's basic field.
         */
        val bizTypeFilterAdapter = CompositeAdapter(16)
        val pageResultAdapter = CompositeAdapter(17)
        /**
         * Index 21 nests this instance for each element of CartProductV1Input's groups list.
         */
        val itemsInputAdapter = CompositeAdapter(18)
        /**
         * Index 18 nests this instance for each element of CategoryOption's items list.
         */
        val inventoryCountInputAdapter = CompositeAdapter(19)
        /**
         * Index 21 nests this instance for each element of its joinItem list.
         */
        val affectedItemsInputAdapter = CompositeAdapter(20)
        val groupsInputAdapter = CompositeAdapter(21)
        val categoryInputAdapter = CompositeAdapter(22)
        val idTypeInputAdapter = CompositeAdapter(23)
        val locationInputAdapter = CompositeAdapter(24)
        val mealsResourcesInputAdapter = CompositeAdapter(25)
        val identityOrderInputAdapter = CompositeAdapter(26)
        /**
         * The else branch nests this instance for the attachments list, after an unchecked cast to
         * Adapter<CreateUserOrderAftersaleAttachmentInput>.
         */
        val keyInputAdapter = CompositeAdapter(27)
        /**
         * The else branch nests this instance for each element of the products list.
         */
        val countUniqueNoInputAdapter = CompositeAdapter(28)
        /**
         * Index 29 has no branch of its own. It falls into toJson's else branch and writes
         * CreateUserOrderAftersaleInput.
         */
        val attachmentsOrderInputAdapter = CompositeAdapter(29)
    }
}
