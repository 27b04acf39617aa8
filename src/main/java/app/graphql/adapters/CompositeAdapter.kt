package app.graphql.adapters

import api.input.AckNotificationMessageInput
import api.input.AddUserFaceInput
import api.input.AffectedItemsInput
import api.input.AlternativePriceInput
import api.input.AppHomeUIV1Input
import api.input.AppLoginV1Input
import api.input.AppProtocolV1Input
import input.BizType
import input.BizTypeFilter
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

/**
 * Adapters for GraphQL input types, chosen by index. Input types are only written;
 * index 6 is the BizType enum adapter, which can also be read.
 */
class CompositeAdapter(private val index: Int) : F4.a_2<Any> {
    /**
     * Only index 6 can be read. Every other index is an input type and throws
     * IllegalStateException, so reading with those adapters always fails.
     */
    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Any {
        when (index) {
            6 -> {
                val rawValue = reader.nextString()
                // Unrecognised values fall back to UNKNOWN__
                return BizType.entries.firstOrNull { it.rawValue == rawValue } ?: BizType.UNKNOWN__
            }
            else -> throw IllegalStateException("Input type used in output position")
        }
    }

    /**
     * Unchecked casts of companion adapters to a narrower F4.a_2 type happen in the index 16
     * branch and in the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: Any) {
        // The index alone picks the branch, and the value is then cast with `as`. A value of
        // another type throws ClassCastException before any field is written. Index 29, and any
        // index outside 0 to 28, falls to the else branch and is treated as
        // CreateUserOrderAftersaleInput.
        when (index) {
            0 -> {
                val input = value as AckNotificationMessageInput
                // In every branch the fields are written in alphabetical order of their names,
                // here ackType, deviceToken, messageId. A new field goes at its sorted position.
                writer.p0("ackType")
                writer.G(input.ackType.rawValue)
                writer.p0("deviceToken")
                F4.c_2.a.u(writer, customScalarAdapters, input.deviceToken)
                writer.p0("messageId")
                F4.c_2.a.u(writer, customScalarAdapters, input.messageId)
            }
            1 -> {
                val input = value as AddUserFaceInput
                writer.p0("base64Content")
                F4.c_2.a.u(writer, customScalarAdapters, input.base64Content)
            }
            2 -> {
                val input = value as AlternativePriceInput
                writer.p0("name")
                F4.c_2.a.u(writer, customScalarAdapters, input.name)
                writer.p0("price")
                F4.c_2.a.u(writer, customScalarAdapters, input.price)
                writer.p0("type")
                writer.G(input.type.rawValue)
            }
            3 -> {
                val input = value as AppHomeUIV1Input
                writer.p0("endDate")
                writer.G(input.endDate)
                writer.p0("startDate")
                writer.G(input.startDate)
            }
            4 -> {
                val input = value as AppLoginV1Input
                writer.p0("appId")
                F4.c_2.a.u(writer, customScalarAdapters, input.appId)
            }
            5 -> {
                val input = value as AppProtocolV1Input
                writer.p0("appId")
                F4.c_2.a.u(writer, customScalarAdapters, input.appId)
            }
            // The enum is written as its bare rawValue with no field name. G at index 6 matches on
            // the same rawValue when reading.
            6 -> {
                val input = value as BizType
                writer.G(input.rawValue)
            }
            7 -> {
                val input = value as CafeteriaCartBasicV1Input
                writer.p0("cafeteriaId")
                F4.c_2.a.u(writer, customScalarAdapters, input.cafeteriaId)
                writer.p0("cartVersion")
                F4.c_2.a.u(writer, customScalarAdapters, input.cartVersion)
                // A field tested with `is F4.x` is written only when that check passes. Otherwise
                // neither its name nor its value appears. Untested fields such as cafeteriaId,
                // cartVersion and targetTime are always written.
                if (input.isHiddenPrice is F4.x) {
                    writer.p0("isHiddenPrice")
                    F4.c_2.c(F4.c_2.i).p(writer, customScalarAdapters, input.isHiddenPrice)
                }
                if (input.meal is F4.x) {
                    writer.p0("meal")
                    F4.c_2.c(F4.c_2.a(GraphQlTypeAdapter.enumAdapter)).p(writer, customScalarAdapters, input.meal)
                }
                if (input.mealPlanId is F4.x) {
                    writer.p0("mealPlanId")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.mealPlanId)
                }
                if (input.restaurantId is F4.x) {
                    writer.p0("restaurantId")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.restaurantId)
                }
                writer.p0("targetTime")
                writer.G(input.targetTime)
            }
            8 -> {
                val input = value as CafeteriaCreateUserOrderV2Input
                if (input.addressInfo is F4.x) {
                    writer.p0("addressInfo")
                    F4.c_2.c(F4.c_2.a(F4.c_2.b(GraphqlAdapter.ClientInputAdapter))).p(writer, customScalarAdapters, input.addressInfo)
                }
                if (input.cafeteriaId is F4.x) {
                    writer.p0("cafeteriaId")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.cafeteriaId)
                }
                if (input.meal is F4.x) {
                    writer.p0("meal")
                    F4.c_2.c(F4.c_2.a(GraphQlTypeAdapter.enumAdapter)).p(writer, customScalarAdapters, input.meal)
                }
                if (input.mealPlanId is F4.x) {
                    writer.p0("mealPlanId")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.mealPlanId)
                }
                if (input.miniProgramCode is F4.x) {
                    writer.p0("miniProgramCode")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.miniProgramCode)
                }
                writer.p0("orderType")
                writer.G(input.orderType.rawValue)
                if (input.price is F4.x) {
                    writer.p0("price")
                    F4.c_2.c(F4.c_2.a(F4.c_2.a)).p(writer, customScalarAdapters, input.price)
                }
                if (input.qrcode is F4.x) {
                    writer.p0("qrcode")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.qrcode)
                }
                if (input.restaurantId is F4.x) {
                    writer.p0("restaurantId")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.restaurantId)
                }
                if (input.surchargeId is F4.x) {
                    writer.p0("surchargeId")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.surchargeId)
                }
                writer.p0("targetTime")
                writer.G(input.targetTime)
            }
            9 -> {
                val input = value as CafeteriaMenuCalendarDetailWithRecommendV1Input
                writer.p0("menuCalendarId")
                F4.c_2.a.u(writer, customScalarAdapters, input.menuCalendarId)
                writer.p0("restaurantId")
                F4.c_2.a.u(writer, customScalarAdapters, input.restaurantId)
            }
            10 -> {
                val input = value as CafeteriaPaymentMethodsV1Input
                writer.p0("cafeteriaId")
                F4.c_2.a.u(writer, customScalarAdapters, input.cafeteriaId)
            }
            11 -> {
                val input = value as CafeteriaRestaurantListWithMenuCalendarV1Input
                writer.p0("cafeteriaId")
                F4.c_2.a.u(writer, customScalarAdapters, input.cafeteriaId)
                writer.p0("date")
                F4.c_2.a.u(writer, customScalarAdapters, input.date)
                if (input.meal is F4.x) {
                    writer.p0("meal")
                    F4.c_2.c(F4.c_2.a(GraphQlTypeAdapter.enumAdapter)).p(writer, customScalarAdapters, input.meal)
                }
            }
            12 -> {
                val input = value as CafeteriaRestaurantWithMenuCalendarV1Input
                writer.p0("cafeteriaId")
                F4.c_2.a.u(writer, customScalarAdapters, input.cafeteriaId)
                writer.p0("date")
                F4.c_2.a.u(writer, customScalarAdapters, input.date)
                writer.p0("restaurantId")
                F4.c_2.a.u(writer, customScalarAdapters, input.restaurantId)
            }
            13 -> {
                val input = value as CancelUserOrderAftersaleV1Input
                writer.p0("id")
                F4.c_2.a.u(writer, customScalarAdapters, input.id)
            }
            14 -> {
                val input = value as CancelUserOrderAndPutBackCartV1Input
                writer.p0("orderNo")
                F4.c_2.a.u(writer, customScalarAdapters, input.orderNo)
                writer.p0("orderType")
                writer.G(input.orderType.rawValue)
            }
            15 -> {
                val input = value as CancelUserOrderV1Input
                writer.p0("orderNo")
                F4.c_2.a.u(writer, customScalarAdapters, input.orderNo)
                writer.p0("orderType")
                writer.G(input.orderType.rawValue)
            }
            16 -> {
                val input = value as CartBasicV1Input
                writer.p0("bizType")
                writer.G(input.bizType.rawValue)
                if (input.cafeteria is F4.x) {
                    writer.p0("cafeteria")
                    // The companion vals are typed as CompositeAdapter, an F4.a_2<Any>. Generics
                    // are erased, so this cast only changes the static type and checks nothing at
                    // run time. cartInputAdapter is index 7, which writes
                    // CafeteriaCartBasicV1Input.
                    val adapter = cartInputAdapter as F4.a_2<CafeteriaCartBasicV1Input>
                    F4.c_2.c(F4.c_2.a(F4.c_2.b(adapter))).p(writer, customScalarAdapters, input.cafeteria)
                }
                if (input.takeaway is F4.x) {
                    writer.p0("takeaway")
                    F4.c_2.c(F4.c_2.a(F4.c_2.b(GraphqlAdapter.CartVersionAdapter))).p(writer, customScalarAdapters, input.takeaway)
                }
            }
            17 -> {
                val input = value as BizTypeFilter
                writer.p0("basic")
                // bizTypeFilterAdapter is index 16, so basic is written as a CartBasicV1Input.
                // page goes through GraphqlAdapter.PageInputAdapter.
                F4.c_2.b(bizTypeFilterAdapter).u(writer, customScalarAdapters, input.basic)
                writer.p0("page")
                F4.c_2.b(GraphqlAdapter.PageInputAdapter).u(writer, customScalarAdapters, input.page)
            }
            18 -> {
                val input = value as CategoryOption
                writer.p0("id")
                F4.c_2.a.u(writer, customScalarAdapters, input.id)
                writer.p0("items")
                // Each element goes through inventoryCountInputAdapter (index 19). An empty list
                // still writes the name, then o() and n() with nothing between.
                writer.o()
                input.items.forEach { item ->
                    F4.c_2.b(inventoryCountInputAdapter).u(writer, customScalarAdapters, item)
                }
                writer.n()
                if (input.limitId is F4.x) {
                    writer.p0("limitId")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.limitId)
                }
                writer.p0("name")
                F4.c_2.a.u(writer, customScalarAdapters, input.name)
                writer.p0("type")
                writer.G(input.type.rawValue)
            }
            19 -> {
                val input = value as InventoryCountInput
                writer.p0("count")
                F4.c_2.b.u(writer, customScalarAdapters, input.count)
                writer.p0("id")
                F4.c_2.a.u(writer, customScalarAdapters, input.id)
                writer.p0("inventoryId")
                // Here inventoryId and limitId are written with no `is F4.x` check, unlike in
                // CategoryOption and CartProductV1Input. The name is always emitted, and the field
                // goes to the F4.c_2.c wrapper whatever it holds.
                F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.inventoryId)
                writer.p0("limitId")
                F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.limitId)
                writer.p0("name")
                F4.c_2.a.u(writer, customScalarAdapters, input.name)
                writer.p0("price")
                F4.c_2.a.u(writer, customScalarAdapters, input.price)
                writer.p0("selectedPriceInfo")
                F4.c_2.b(GraphqlAdapter.RestaurantIdsAdapter).u(writer, customScalarAdapters, input.selectedPriceInfo)
            }
            20 -> {
                val input = value as AffectedItemsInput
                writer.p0("affectedItems")
                // Elements are written one by one with F4.c_2.a. An empty affectedItems still
                // writes the name and the o()/n() pair.
                writer.o()
                input.affectedItems.forEach { item ->
                    F4.c_2.a.u(writer, customScalarAdapters, item)
                }
                writer.n()
                writer.p0("id")
                F4.c_2.a.u(writer, customScalarAdapters, input.id)
                writer.p0("inventoryId")
                // As in index 19, inventoryId and limitId are always written. Only mealPointInfo
                // below is guarded by `is F4.x`.
                F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.inventoryId)
                writer.p0("limitId")
                F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.limitId)
                if (input.mealPointInfo is F4.x) {
                    writer.p0("mealPointInfo")
                    F4.c_2.c(F4.c_2.a(F4.c_2.b(GraphQlTypeAdapter.mealPointPricesAdapter))).p(writer, customScalarAdapters, input.mealPointInfo)
                }
                writer.p0("price")
                F4.c_2.a.u(writer, customScalarAdapters, input.price)
                writer.p0("selectedPriceInfo")
                F4.c_2.b(GraphqlAdapter.RestaurantIdsAdapter).u(writer, customScalarAdapters, input.selectedPriceInfo)
            }
            21 -> {
                val input = value as CartProductV1Input
                if (input.cartItemNo is F4.x) {
                    writer.p0("cartItemNo")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.cartItemNo)
                }
                writer.p0("count")
                F4.c_2.b.u(writer, customScalarAdapters, input.count)
                writer.p0("groups")
                writer.o()
                // itemsInputAdapter is index 18, so each element of groups is written as a
                // CategoryOption with its own nested items list.
                input.groups.forEach { item ->
                    F4.c_2.b(itemsInputAdapter).u(writer, customScalarAdapters, item)
                }
                writer.n()
                if (input.inventoryId is F4.x) {
                    writer.p0("inventoryId")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.inventoryId)
                }
                writer.p0("joinItem")
                writer.o()
                // affectedItemsInputAdapter is index 20, so each joinItem element is written as an
                // AffectedItemsInput.
                input.joinItem.forEach { item ->
                    F4.c_2.b(affectedItemsInputAdapter).u(writer, customScalarAdapters, item)
                }
                writer.n()
                if (input.limitId is F4.x) {
                    writer.p0("limitId")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.limitId)
                }
                writer.p0("mealPlanId")
                F4.c_2.a.u(writer, customScalarAdapters, input.mealPlanId)
                writer.p0("measureInfo")
                val measureInfoInput = input.measureInfo
                // measureInfo has no `is F4.x` check and is always written through
                // kindNameUnitAdapter.
                F4.c_2.b(GraphQlTypeAdapter.kindNameUnitAdapter).u(writer, customScalarAdapters, measureInfoInput)
                writer.p0("menuCalendarId")
                F4.c_2.a.u(writer, customScalarAdapters, input.menuCalendarId)
                if (input.menuSectionId is F4.x) {
                    writer.p0("menuSectionId")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.menuSectionId)
                }
                if (input.noSelected is F4.x) {
                    writer.p0("noSelected")
                    F4.c_2.c(F4.c_2.i).p(writer, customScalarAdapters, input.noSelected)
                }
                writer.p0("productId")
                F4.c_2.a.u(writer, customScalarAdapters, input.productId)
                writer.p0("productName")
                F4.c_2.a.u(writer, customScalarAdapters, input.productName)
                writer.p0("remark")
                F4.c_2.a.u(writer, customScalarAdapters, input.remark)
                writer.p0("restaurantId")
                F4.c_2.a.u(writer, customScalarAdapters, input.restaurantId)
            }
            22 -> {
                val input = value as CategoryCommentInfoInput
                writer.p0("category")
                val categoryInput = input.category
                writer.G(categoryInput.rawValue)
                writer.p0("id")
                F4.c_2.a.u(writer, customScalarAdapters, input.id)
                if (input.labelComments is F4.x) {
                    writer.p0("labelComments")
                    val rawLabelAdapter = F4.c_2.b(GraphQlTypeAdapter.levelTypeAdapter)
                    F4.c_2.c(F4.c_2.a(C4.h_2(rawLabelAdapter, 3)))
                        .p(writer, customScalarAdapters, input.labelComments)
                }
                writer.p0("level")
                val levelInput = input.level
                writer.G(levelInput.rawValue)
                writer.p0("rowNo")
                F4.c_2.a.u(writer, customScalarAdapters, input.rowNo)
                writer.p0("subCategoryComments")
                // subCategoryComments uses the same wrapping as labelComments but has no `is F4.x`
                // check, so its name is always written.
                val rawSubCategoryAdapter = F4.c_2.b(GraphqlAdapter.LabelCommentsAdapter)
                F4.c_2.c(F4.c_2.a(C4.h_2(rawSubCategoryAdapter, 3)))
                    .p(writer, customScalarAdapters, input.subCategoryComments)
            }
            23 -> {
                val input = value as ConsumptionMapItemUIDetailInput
                writer.p0("id")
                F4.c_2.a.u(writer, customScalarAdapters, input.id)
                writer.p0("type")
                val typeInput = input.type
                writer.G(typeInput.rawValue)
            }
            24 -> {
                val input = value as ConsumptionMapSubItemUIListInput
                writer.p0("currentPositionLocation")
                // Both currentPositionLocation and mapCenterLocation go through locationAdapter
                // and are always written.
                F4.c_2.b(GraphQlTypeAdapter.locationAdapter).u(writer, customScalarAdapters, input.currentPositionLocation)
                writer.p0("distance")
                F4.c_2.a.u(writer, customScalarAdapters, input.distance)
                writer.p0("id")
                F4.c_2.a.u(writer, customScalarAdapters, input.id)
                writer.p0("mapCenterLocation")
                F4.c_2.b(GraphQlTypeAdapter.locationAdapter).u(writer, customScalarAdapters, input.mapCenterLocation)
                writer.p0("pageNo")
                F4.c_2.b.u(writer, customScalarAdapters, input.pageNo)
                writer.p0("type")
                val typeInput = input.type
                writer.G(typeInput.rawValue)
            }
            25 -> {
                val input = value as MealsResourcesInput
                writer.p0("meals")
                writer.o()
                // meals elements go straight to GraphQlTypeAdapter.enumAdapter, without the
                // F4.c_2.b wrapping that resources get below.
                input.meals.forEach { meal ->
                    GraphQlTypeAdapter.enumAdapter.u(writer, customScalarAdapters, meal)
                }
                writer.n()
                writer.p0("name")
                F4.c_2.a.u(writer, customScalarAdapters, input.name)
                writer.p0("resources")
                writer.o()
                input.resources.forEach { resource ->
                    F4.c_2.b(GraphQlTypeAdapter.resourceAdapter).u(writer, customScalarAdapters, resource)
                }
                writer.n()
            }
            26 -> {
                val input = value as CreatePaymentSlipInput
                if (input.identityToken is F4.x) {
                    writer.p0("identityToken")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.identityToken)
                }
                writer.p0("orderNo")
                F4.c_2.a.u(writer, customScalarAdapters, input.orderNo)
                writer.p0("orderType")
                val orderTypeInput = input.orderType
                writer.G(orderTypeInput.rawValue)
                if (input.price is F4.x) {
                    writer.p0("price")
                    F4.c_2.c(F4.c_2.a(F4.c_2.a)).p(writer, customScalarAdapters, input.price)
                }
            }
            27 -> {
                val input = value as CreateUserOrderAftersaleAttachmentInput
                writer.p0("key")
                F4.c_2.a.u(writer, customScalarAdapters, input.key)
            }
            28 -> {
                val input = value as CreateUserOrderAftersaleProductInput
                writer.p0("count")
                F4.c_2.b.u(writer, customScalarAdapters, input.count)
                writer.p0("uniqueNo")
                F4.c_2.a.u(writer, customScalarAdapters, input.uniqueNo)
            }
            else -> {
                val input = value as CreateUserOrderAftersaleInput
                if (input.attachments is F4.x) {
                    writer.p0("attachments")
                    // keyInputAdapter is index 27, which writes
                    // CreateUserOrderAftersaleAttachmentInput. As in index 16, the cast is
                    // unchecked because of erasure.
                    val rawAttachmentsAdapter = F4.c_2.b(keyInputAdapter as F4.a_2<CreateUserOrderAftersaleAttachmentInput>)
                    F4.c_2.c(F4.c_2.a(C4.h_2(rawAttachmentsAdapter, 3))).p(writer, customScalarAdapters, input.attachments)
                }
                if (input.description is F4.x) {
                    writer.p0("description")
                    F4.c_2.c(F4.c_2.g).p(writer, customScalarAdapters, input.description)
                }
                writer.p0("orderNo")
                F4.c_2.a.u(writer, customScalarAdapters, input.orderNo)
                writer.p0("orderType")
                val orderTypeInput = input.orderType
                writer.G(orderTypeInput.rawValue)
                writer.p0("products")
                writer.o()
                // countUniqueNoInputAdapter is index 28, so each product is written with count and
                // uniqueNo only.
                input.products.forEach { product ->
                    F4.c_2.b(countUniqueNoInputAdapter).u(writer, customScalarAdapters, product)
                }
                writer.n()
                writer.p0("reasonId")
                F4.c_2.a.u(writer, customScalarAdapters, input.reasonId)
                writer.p0("restaurantId")
                F4.c_2.a.u(writer, customScalarAdapters, input.restaurantId)
                writer.p0("restaurantName")
                F4.c_2.a.u(writer, customScalarAdapters, input.restaurantName)
            }
        }
    }

    /**
     * Each instance's index must match the branch of u that handles its type, and other branches
     * reach nested types through these names. The names do not always match the type written:
     * bizTypeFilterAdapter (16) writes CartBasicV1Input, pageResultAdapter (17) writes
     * BizTypeFilter, itemsInputAdapter (18) writes CategoryOption and groupsInputAdapter (21)
     * writes CartProductV1Input. Renumbering a branch means changing the index here and every
     * branch that nests that adapter.
     */
    companion object {
        val ackInputAdapter = CompositeAdapter(0)
        val base64InputAdapter = CompositeAdapter(1)
        val itemInputAdapter = CompositeAdapter(2)
        val dateRangeInputAdapter = CompositeAdapter(3)
        val appIdInputAdapter = CompositeAdapter(4)
        val appIdWrapperAdapter = CompositeAdapter(5)
        val bizTypeEnumAdapter = CompositeAdapter(6)
        val cartInputAdapter = CompositeAdapter(7)
        val orderInputAdapter = CompositeAdapter(8)
        val menuCalendarInputAdapter = CompositeAdapter(9)
        val cafeteriaIdInputAdapter = CompositeAdapter(10)
        val cafeteriaDateMealInputAdapter = CompositeAdapter(11)
        val cafeteriaDateRestaurantInputAdapter = CompositeAdapter(12)
        val idInputAdapter = CompositeAdapter(13)
        val orderNoTypeInputAdapter = CompositeAdapter(14)
        val orderNoTypeKeyAdapter = CompositeAdapter(15)
        val bizTypeFilterAdapter = CompositeAdapter(16)
        val pageResultAdapter = CompositeAdapter(17)
        val itemsInputAdapter = CompositeAdapter(18)
        val inventoryCountInputAdapter = CompositeAdapter(19)
        val affectedItemsInputAdapter = CompositeAdapter(20)
        val groupsInputAdapter = CompositeAdapter(21)
        val categoryInputAdapter = CompositeAdapter(22)
        val idTypeInputAdapter = CompositeAdapter(23)
        val locationInputAdapter = CompositeAdapter(24)
        val mealsResourcesInputAdapter = CompositeAdapter(25)
        val identityOrderInputAdapter = CompositeAdapter(26)
        val keyInputAdapter = CompositeAdapter(27)
        val countUniqueNoInputAdapter = CompositeAdapter(28)
        val attachmentsOrderInputAdapter = CompositeAdapter(29)
    }
}
