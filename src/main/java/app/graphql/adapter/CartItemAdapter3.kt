/*
 * Maps a cart-line JSON object of twenty-one fields onto a CartProduct and back. fromJson reads
 * scalars with the built-in Apollo adapters, nested objects through other adapters wrapped with
 * obj(), and two arrays element by element. After the loop it checks every field except noSelected
 * and productDetail, the two read with nullable adapters, so those two may stay null in the
 * result. toJson writes the fields in fieldNames order through the same adapters and leaves the
 * enclosing braces to whatever wraps it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.CartAttachInfo
import app.order3.CartProduct
import app.order3.JoinItem
import app.order3.MealGroup
import app.order3.MeasureInfo4
import app.order3.ProductDetail
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object CartItemAdapter3 : Adapter<CartProduct> {
    /**
     * Index i of this list is branch i in fromJson's when, so inserting or reordering a name means
     * renumbering every branch after it; for example "count" sits at index 3, and branch 3 reads
     * it with IntAdapter.
     */
    val fieldNames: List<String> = listOf("actualTotalPrice", "attachInfo", "cartItemNo", "count",
        "groups", "hideProductImage", "inventoryId", "joinItem", "limitId", "mealPlanId", "measureInfo",
        "menuCalendarId", "menuSectionId", "noSelected", "productDetail", "productId", "productName", "remark",
        "restaurantId", "showTotalPrice", "uniqNo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartProduct {
        // Every field starts as null so the checks after the loop can tell which keys never
        // appeared.
        var actualTotalPrice: String? = null
        var attachInfo: CartAttachInfo? = null
        var cartItemNo: String? = null
        var count: Int? = null
        var groups: List<MealGroup>? = null
        var hideProductImage: Boolean? = null
        var inventoryId: String? = null
        var joinItem: List<JoinItem>? = null
        var limitId: String? = null
        var mealPlanId: String? = null
        var measureInfo: MeasureInfo4? = null
        var menuCalendarId: String? = null
        var menuSectionId: String? = null
        var noSelected: Boolean? = null
        var productDetail: ProductDetail? = null
        var productId: String? = null
        var productName: String? = null
        var remark: String? = null
        var restaurantId: String? = null
        var showTotalPrice: String? = null
        var uniqNo: String? = null
        // Each pass consumes one name and its value; the else branch stops reading as soon as
        // selectName gives anything other than a listed index.
        while(true) {
            when (reader.selectName(fieldNames)) {
                0 -> actualTotalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() makes the wrapped adapter consume the nested object's opening and closing
                // braces around its own field reading.
                1 -> attachInfo = MenuCalendarDataAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> cartItemNo = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                // The array is read by hand: open it, decode elements until hasNext reports none
                // left, then close it, so that after endArray the reader sits on the next key. An
                // empty JSON array gives an empty list, which passes the null check below.
                4 -> run {
                    // One wrapped adapter instance is created before the loop and reused for every
                    // element.
                    val _v = ItemSetV2Adapter.obj()
                    reader.beginArray()
                    val _v0 = buildList<MealGroup> {
                        while (reader.hasNext()) {
                            add(_v.fromJson(reader, customScalarAdapters))
                        }
                    }
                    reader.endArray()
                    groups = _v0
                }
                5 -> hideProductImage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                6 -> inventoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                // Same array pattern as groups, here producing JoinItem elements.
                7 -> run {
                    val _v = InventoryLimitItemAdapter.obj()
                    reader.beginArray()
                    val _v0 = buildList<JoinItem> {
                        while (reader.hasNext()) {
                            add(_v.fromJson(reader, customScalarAdapters))
                        }
                    }
                    reader.endArray()
                    joinItem = _v0
                }
                8 -> limitId = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> mealPlanId = StringAdapter.fromJson(reader, customScalarAdapters)
                // measureInfo is a nested object read through obj() and, unlike productDetail, is
                // required by the checks below.
                10 -> measureInfo = UnitKindAdapter2.obj().fromJson(reader, customScalarAdapters)
                11 -> menuCalendarId = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> menuSectionId = StringAdapter.fromJson(reader, customScalarAdapters)
                // NullableBooleanAdapter accepts a JSON null, and noSelected has no missing-field
                // check, so it may be null in the result.
                13 -> noSelected = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // nullable() lets productDetail be JSON null; like noSelected, it is skipped by
                // the checks below.
                14 -> productDetail = ProductAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                15 -> productId = StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> productName = StringAdapter.fromJson(reader, customScalarAdapters)
                17 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
                18 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
                19 -> showTotalPrice = StringAdapter.fromJson(reader, customScalarAdapters)
                20 -> uniqNo = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // These checks run only after the whole object has been read, in fieldNames order, so a
        // field counts as missing when its key never set the local.
        if (actualTotalPrice == null) throwMissingField(reader, "actualTotalPrice")
        if (attachInfo == null) throwMissingField(reader, "attachInfo")
        if (cartItemNo == null) throwMissingField(reader, "cartItemNo")
        if (count == null) throwMissingField(reader, "count")
        if (groups == null) throwMissingField(reader, "groups")
        if (hideProductImage == null) throwMissingField(reader, "hideProductImage")
        if (inventoryId == null) throwMissingField(reader, "inventoryId")
        if (joinItem == null) throwMissingField(reader, "joinItem")
        if (limitId == null) throwMissingField(reader, "limitId")
        if (mealPlanId == null) throwMissingField(reader, "mealPlanId")
        if (measureInfo == null) throwMissingField(reader, "measureInfo")
        if (menuCalendarId == null) throwMissingField(reader, "menuCalendarId")
        if (menuSectionId == null) throwMissingField(reader, "menuSectionId")
        if (productId == null) throwMissingField(reader, "productId")
        if (productName == null) throwMissingField(reader, "productName")
        if (remark == null) throwMissingField(reader, "remark")
        if (restaurantId == null) throwMissingField(reader, "restaurantId")
        if (showTotalPrice == null) throwMissingField(reader, "showTotalPrice")
        if (uniqNo == null) throwMissingField(reader, "uniqNo")

        // Named arguments bind by parameter name, so this list need not follow fieldNames order.
        return CartProduct(
            actualTotalPrice = actualTotalPrice,
            attachInfo = attachInfo,
            cartItemNo = cartItemNo,
            count = count,
            groups = groups,
            hideProductImage = hideProductImage,
            inventoryId = inventoryId,
            joinItem = joinItem,
            limitId = limitId,
            mealPlanId = mealPlanId,
            measureInfo = measureInfo,
            menuCalendarId = menuCalendarId,
            menuSectionId = menuSectionId,
            noSelected = noSelected,
            productDetail = productDetail,
            productId = productId,
            productName = productName,
            remark = remark,
            restaurantId = restaurantId,
            showTotalPrice = showTotalPrice,
            uniqNo = uniqNo,
        )
    }

    /**
     * No beginObject or endObject is written here, so the output forms a valid object only when an
     * enclosing wrapper such as obj() supplies the braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartProduct) {
        writer.name("actualTotalPrice")
        StringAdapter.toJson(writer, customScalarAdapters, value.actualTotalPrice)

        writer.name("attachInfo")
        MenuCalendarDataAdapter.obj().toJson(writer, customScalarAdapters, value.attachInfo)

        writer.name("cartItemNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.cartItemNo)

        writer.name("count")
        IntAdapter.toJson(writer, customScalarAdapters, value.count)

        writer.name("groups")
        // Mirrors the reading side: one ItemSetV2Adapter.obj() instance serves every element, and
        // an empty groups list writes an empty array.
        val _v = ItemSetV2Adapter.obj()
        writer.beginArray()
        value.groups.forEach { value0 ->
            _v.toJson(writer, customScalarAdapters, value0)
        }
        writer.endArray()

        writer.name("hideProductImage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hideProductImage)

        writer.name("inventoryId")
        StringAdapter.toJson(writer, customScalarAdapters, value.inventoryId)

        writer.name("joinItem")
        // Named _v0 because _v is already taken in this function's scope by the groups adapter.
        val _v0 = InventoryLimitItemAdapter.obj()
        writer.beginArray()
        value.joinItem.forEach { value0 ->
            _v0.toJson(writer, customScalarAdapters, value0)
        }
        writer.endArray()

        writer.name("limitId")
        StringAdapter.toJson(writer, customScalarAdapters, value.limitId)

        writer.name("mealPlanId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealPlanId)

        writer.name("measureInfo")
        UnitKindAdapter2.obj().toJson(writer, customScalarAdapters, value.measureInfo)

        writer.name("menuCalendarId")
        StringAdapter.toJson(writer, customScalarAdapters, value.menuCalendarId)

        writer.name("menuSectionId")
        StringAdapter.toJson(writer, customScalarAdapters, value.menuSectionId)

        writer.name("noSelected")
        // Writes a JSON null when noSelected is null, matching how fromJson accepts it.
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.noSelected)

        writer.name("productDetail")
        // The nullable() wrapper writes null for an absent productDetail instead of passing it to
        // ProductAdapter2.
        ProductAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.productDetail)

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
