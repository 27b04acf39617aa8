/*
 * Converts between a JSON object of eighteen dish fields and a DishProperties2. fromJson stores
 * each matched field in a nullable local, then requires every one of them when the loop ends,
 * throwing through missingField for the first gap. toJson writes the same names in the same order,
 * using the standard scalar adapters for strings, ints, booleans and string lists and
 * EPlateIdAdapter3 for the nested ePlateInfo object. Both methods expect the caller to have opened
 * the enclosing object, as obj() does.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import app.order3.DishProperties2
import app.order3.EPlateInfo3

/**
 * Stateless apart from the read-only FIELD_NAMES list, so a single instance serves all
 * conversions.
 */
internal object DishInfoAdapter2 : Adapter<DishProperties2> {
    /**
     * Field order in the input does not matter; a repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DishProperties2 {
        // Null in any of these locals means its field has not appeared yet, which is what the
        // final checks test.
        var barCode: String? = null
        var classification: String? = null
        var cookingMethod: List<String>? = null
        var cuisineType: String? = null
        var deliveryFee: Int? = null
        var ePlateInfo: EPlateInfo3? = null
        var ingredients: List<String>? = null
        var isColdDish: Boolean? = null
        var isHal: Boolean? = null
        var isSideDish: Boolean? = null
        var isVegetarian: Boolean? = null
        var kitchen: String? = null
        var kitchenId: String? = null
        var packagingFee: Int? = null
        var quantityDesc: String? = null
        var remark: String? = null
        var taste: List<String>? = null
        var userRemark: String? = null

        // selectName returns the index of the next name in FIELD_NAMES, e.g. "packagingFee" gives
        // 13; any value without a branch breaks out.
        while (true) {
            // Each branch number must equal its name's position in FIELD_NAMES; adding a name
            // mid-list renumbers every later branch.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> classification = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                // StringAdapter.list() reads a JSON array, converting each element with
                // StringAdapter.
                2 -> cookingMethod = StringAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> cuisineType = StringAdapter.fromJson(reader, customScalarAdapters)
                // Both fee fields are taken as Int as-is, with no bounds applied.
                4 -> deliveryFee = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() opens and closes the nested ePlateInfo object so that EPlateIdAdapter3
                // reads only its fields.
                5 -> ePlateInfo = EPlateIdAdapter3.obj().fromJson(reader, customScalarAdapters)
                6 -> ingredients = StringAdapter.list().fromJson(reader, customScalarAdapters)
                // Each flag is a single boolean read by BooleanAdapter.
                7 -> isColdDish = BooleanAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                8 -> isHal = BooleanAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                9 -> isSideDish = BooleanAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                10 -> isVegetarian = BooleanAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                11 -> kitchen = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                12 -> kitchenId = StringAdapter.fromJson(reader, customScalarAdapters)
                13 -> packagingFee = IntAdapter.fromJson(reader, customScalarAdapters)
                14 -> quantityDesc = StringAdapter.fromJson(reader, customScalarAdapters)
                15 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> taste = StringAdapter.list().fromJson(reader, customScalarAdapters)
                17 -> userRemark = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Positional arguments bind by order to DishProperties2's parameters; the first null hits
        // missingField, which throws, so a missing "taste" aborts the read with no object built.
        return DishProperties2(
            barCode ?: missingField(reader, "barCode"),
            classification ?: missingField(reader, "classification"),
            cookingMethod ?: missingField(reader, "cookingMethod"),
            cuisineType ?: missingField(reader, "cuisineType"),
            deliveryFee ?: missingField(reader, "deliveryFee"),
            ePlateInfo ?: missingField(reader, "ePlateInfo"),
            ingredients ?: missingField(reader, "ingredients"),
            isColdDish ?: missingField(reader, "isColdDish"),
            isHal ?: missingField(reader, "isHal"),
            isSideDish ?: missingField(reader, "isSideDish"),
            isVegetarian ?: missingField(reader, "isVegetarian"),
            kitchen ?: missingField(reader, "kitchen"),
            kitchenId ?: missingField(reader, "kitchenId"),
            packagingFee ?: missingField(reader, "packagingFee"),
            quantityDesc ?: missingField(reader, "quantityDesc"),
            remark ?: missingField(reader, "remark"),
            taste ?: missingField(reader, "taste"),
            userRemark ?: missingField(reader, "userRemark"),
        )
    }

    /**
     * Writes all eighteen pairs in FIELD_NAMES order without touching the enclosing object's
     * brackets.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DishProperties2) {
        // A name must precede its value directly, since the writer pairs them by position.
        writer.name("barCode")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.barCode,
        )
        writer.name("classification")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.classification,
        )
        // String lists are written as arrays, mirroring the list() wrapper used when reading.
        writer.name("cookingMethod")
        StringAdapter.list().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.cookingMethod
        )
        writer.name("cuisineType")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.cuisineType,
        )
        writer.name("deliveryFee")
        IntAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.deliveryFee,
        )
        // EPlateIdAdapter3.obj() adds the object brackets around the nested plate fields.
        writer.name("ePlateInfo")
        EPlateIdAdapter3.obj().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.ePlateInfo,
        )
        writer.name("ingredients")
        StringAdapter.list().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.ingredients
        )
        writer.name("isColdDish")
        BooleanAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.isColdDish,
        )
        writer.name("isHal")
        BooleanAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.isHal,
        )
        writer.name("isSideDish")
        BooleanAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.isSideDish,
        )
        writer.name("isVegetarian")
        BooleanAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.isVegetarian,
        )
        writer.name("kitchen")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.kitchen,
        )
        writer.name("kitchenId")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.kitchenId,
        )
        writer.name("packagingFee")
        IntAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.packagingFee,
        )
        writer.name("quantityDesc")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.quantityDesc,
        )
        writer.name("remark")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.remark,
        )
        writer.name("taste")
        StringAdapter.list().toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.taste
        )
        writer.name("userRemark")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.userRemark,
        )
    }

    /**
     * These positions are the indexes fromJson branches on and the order toJson writes in; keep
     * all three in step.
     */
    val FIELD_NAMES = listOf(
        "barCode",
        "classification",
        "cookingMethod",
        "cuisineType",
        "deliveryFee",
        "ePlateInfo",
        "ingredients",
        "isColdDish",
        "isHal",
        "isSideDish",
        "isVegetarian",
        "kitchen",
        "kitchenId",
        "packagingFee",
        "quantityDesc",
        "remark",
        "taste",
        "userRemark",
    )
}
