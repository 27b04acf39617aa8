/*
 * Converts one cart item between its JSON object and a CartItem2, in both directions. fromJson
 * matches each incoming key against RESPONSE_NAMES, stores the value in a local slot, and builds
 * CartItem2 once the key loop ends, sending every required slot still null to throwMissingField.
 * toJson writes all twenty-one keys back in the same order. Nested objects and list elements go
 * through other adapters in this package, so a change to CartItem2's shape needs matching edits in
 * RESPONSE_NAMES, fromJson and toJson.
 */
package app.graphql.adapter

import app.order3.CartItem2
import app.order3.JoinItem3
import app.order3.MealGroup2
import app.order3.MeasureInfo6
import app.order3.MenuCalendarInfoData
import app.order3.ProductDetail2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

/**
 * A singleton with no mutable state; its only member besides the two methods is the read-only
 * RESPONSE_NAMES list, so one instance serves every call.
 */
object CartItemAdapter2 : Adapter<CartItem2> {
    /**
     * There are twenty-one names, and each position is its branch number in fromJson: "noSelected" is 13
     * and "uniqNo" is 20. Adding or reordering a name means renumbering every later branch.
     */
    val RESPONSE_NAMES = listOf(
        "actualTotalPrice",
        "attachInfo",
        "cartItemNo",
        "count",
        "groups",
        "hideProductImage",
        "inventoryId",
        "joinItem",
        "limitId",
        "mealPlanId",
        "measureInfo",
        "menuCalendarId",
        "menuSectionId",
        "noSelected",
        "productDetail",
        "productId",
        "productName",
        "remark",
        "restaurantId",
        "showTotalPrice",
        "uniqNo"
    )

    /**
     * Expects the reader to be positioned inside the cart item's object; the method reads names
     * and values but never calls beginObject or endObject, leaving the braces to whatever wraps
     * it, such as an obj() wrapper.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItem2 {
        // One nullable slot per key. Null means the key has not been seen yet, which is how the
        // check after the loop tells an absent key from a present one.
        var actualTotalPrice: String? = null
        var attachInfo: MenuCalendarInfoData? = null
        var cartItemNo: String? = null
        var count: Int? = null
        var groups: ArrayList<MealGroup2>? = null
        var hideProductImage: Boolean? = null
        var inventoryId: String? = null
        var joinItem: ArrayList<JoinItem3>? = null
        var limitId: String? = null
        var mealPlanId: String? = null
        var measureInfo: MeasureInfo6? = null
        var menuCalendarId: String? = null
        var menuSectionId: String? = null
        var noSelected: Boolean? = null
        var productDetail: ProductDetail2? = null
        var productId: String? = null
        var productName: String? = null
        var remark: String? = null
        var restaurantId: String? = null
        var showTotalPrice: String? = null
        var uniqNo: String? = null

        // Keys may arrive in any order because each is dispatched by its index. If a key appears
        // twice, the later value overwrites the slot, and for the two lists a fresh ArrayList
        // replaces the first.
        loop@ while (true) {
            // selectName yields the key's index in RESPONSE_NAMES; any result outside 0 to 20
            // falls to else and ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> actualTotalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                // attachInfo here and measureInfo in branch 10 are nested objects, so their
                // adapters are wrapped in obj(), which handles the inner object's braces around
                // the wrapped adapter.
                1 -> attachInfo = MenuCalendarInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> cartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
                // count is read with IntAdapter, unlike the String fields read with StringAdapter. toJson
                // writes it with the same adapter.
                3 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                // The slot is set to an empty ArrayList before any element is read, so "groups":
                // [] yields an empty list that passes the missing-field check; only an absent key
                // leaves it null. ItemSetAdapter.obj() is built once per array and reused for
                // every MealGroup2 element.
                4 -> {
                    val adapter = ItemSetAdapter.obj()
                    reader.beginArray()
                    groups = ArrayList()
                    while (reader.hasNext()) {
                        groups.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                5 -> hideProductImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> inventoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Same array pattern as groups, reading JoinItem3 elements through
                // InventoryLimitAdapter.obj(); an empty array likewise counts as present.
                7 -> {
                    val adapter = InventoryLimitAdapter.obj()
                    reader.beginArray()
                    joinItem = ArrayList()
                    while (reader.hasNext()) {
                        joinItem.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                8 -> limitId = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
                10 -> measureInfo = QuantityAdapter.obj().fromJson(reader, customScalarAdapters)
                11 -> menuCalendarId = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> menuSectionId = StringAdapter.fromJson(reader, customScalarAdapters)
                // noSelected is read with NullableBooleanAdapter while hideProductImage uses BooleanAdapter. toJson keeps
                // the same pairing, so change both sides together.
                13 -> noSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // productDetail is wrapped in nullable() and, like noSelected, reaches CartItem2
                // without a fallback, so it can be null.
                14 -> productDetail = ProductAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                15 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
                17 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
                18 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
                19 -> showTotalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                20 -> uniqNo = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Arguments are positional and follow RESPONSE_NAMES order. Nineteen slots go to
        // throwMissingField with their JSON key when null; noSelected and productDetail are passed
        // as read, so an absent key and an explicit JSON null both arrive as null.
        return CartItem2(
            actualTotalPrice ?: throwMissingField(reader, "actualTotalPrice"),
            attachInfo ?: throwMissingField(reader, "attachInfo"),
            cartItemNo ?: throwMissingField(reader, "cartItemNo"),
            count ?: throwMissingField(reader, "count"),
            groups ?: throwMissingField(reader, "groups"),
            hideProductImage ?: throwMissingField(reader, "hideProductImage"),
            inventoryId ?: throwMissingField(reader, "inventoryId"),
            joinItem ?: throwMissingField(reader, "joinItem"),
            limitId ?: throwMissingField(reader, "limitId"),
            mealPlanId ?: throwMissingField(reader, "mealPlanId"),
            measureInfo ?: throwMissingField(reader, "measureInfo"),
            menuCalendarId ?: throwMissingField(reader, "menuCalendarId"),
            menuSectionId ?: throwMissingField(reader, "menuSectionId"),
            noSelected,
            productDetail,
            productId ?: throwMissingField(reader, "productId"),
            productName ?: throwMissingField(reader, "productName"),
            remark ?: throwMissingField(reader, "remark"),
            restaurantId ?: throwMissingField(reader, "restaurantId"),
            showTotalPrice ?: throwMissingField(reader, "showTotalPrice"),
            uniqNo ?: throwMissingField(reader, "uniqNo")
        )
    }

    /**
     * Writes only names and values, in RESPONSE_NAMES order, with the same adapter per field that
     * fromJson reads it with; like fromJson it relies on the caller's wrapper to open and close
     * the enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartItem2) {
        writer.name("actualTotalPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.actualTotalPrice)
        writer.name("attachInfo")
        MenuCalendarInfoAdapter.obj().toJson(writer, customScalarAdapters, value.attachInfo)
        writer.name("cartItemNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.cartItemNo)
        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)
        writer.name("groups")
        val groupAdapter = ItemSetAdapter.obj()
        writer.beginArray()
        // groups and joinItem are written element by element between writer.beginArray() and writer.endArray(),
        // mirroring the reads in fromJson. An empty list writes no elements.
        for (item in value.groups) {
            groupAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("hideProductImage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hideProductImage)
        writer.name("inventoryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.inventoryId)
        writer.name("joinItem")
        // joinItem elements go through InventoryLimitAdapter.obj(), the same adapter branch 7 of
        // fromJson uses, built once before the loop.
        val joinItemAdapter = InventoryLimitAdapter.obj()
        writer.beginArray()
        for (item in value.joinItem) {
            joinItemAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("limitId")
        StringAdapter.toJson(writer, customScalarAdapters, value.limitId)
        writer.name("mealPlanId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)
        writer.name("measureInfo")
        QuantityAdapter.obj().toJson(writer, customScalarAdapters, value.measureInfo)
        writer.name("menuCalendarId")
        StringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)
        writer.name("menuSectionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.menuSectionId)
        writer.name("noSelected")
        // noSelected and productDetail are always written, as JSON null when the value is null, so
        // their keys appear in the output even when fromJson found them absent.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noSelected)
        writer.name("productDetail")
        ProductAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.productDetail)
        writer.name("productId")
        StringAdapter.toJson(writer, customScalarAdapters, value.productId)
        writer.name("productName")
        StringAdapter.toJson(writer, customScalarAdapters, value.productName)
        writer.name("remark")
        StringAdapter.toJson(writer, customScalarAdapters, value.remark)
        writer.name("restaurantId")
        StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)
        writer.name("showTotalPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.showTotalPrice)
        writer.name("uniqNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.uniqNo)
    }
}
