/*
 * Converts between a JSON object of eighteen dish fields and a DishProperties3. fromJson collects
 * each field into a nullable local as selectName matches it against FIELD_NAMES, then builds the
 * result only after the loop ends, so every listed field is required. toJson writes the same
 * eighteen names in the same order, delegating strings, ints, booleans and string lists to the
 * standard scalar adapters and the nested ePlateInfo object to PlateIdAdapter. Both methods run
 * inside an object the caller has already opened, as the obj() wrapper does.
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
import app.order3.DishProperties3
import app.order3.EPlateInfo4

/**
 * Holds no mutable state; besides the two methods it has only the read-only FIELD_NAMES list, so
 * one instance serves every call.
 */
internal object DishDetailAdapter : Adapter<DishProperties3> {
    /**
     * Accepts fields in any order and keeps the last value if a name repeats; returns only when
     * all eighteen were seen.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DishProperties3 {
        // Each local stays null until its field is read, and that null is what the missingField
        // checks below treat as absent.
        var barCode: String? = null
        var classification: String? = null
        var cookingMethod: List<String>? = null
        var cuisineType: String? = null
        var deliveryFee: Int? = null
        var ePlateInfo: EPlateInfo4? = null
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

        // selectName gives the position in FIELD_NAMES of the next name, e.g. "kitchenId" yields
        // 12 and lands in its branch; any result with no branch ends the loop.
        while (true) {
            // Branch numbers are positions in FIELD_NAMES, so inserting or reordering a name there
            // shifts every later index and the branches must move with it.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> classification = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
                // List fields go through StringAdapter.list(), which reads a JSON array and
                // converts each element with StringAdapter.
                2 -> cookingMethod = StringAdapter.list().fromJson(reader, customScalarAdapters)
                3 -> cuisineType = StringAdapter.fromJson(reader, customScalarAdapters)
                // Fees are read as plain Int with no range or sign check here.
                4 -> deliveryFee = IntAdapter.fromJson(reader, customScalarAdapters)
                // ePlateInfo is a nested object; obj() opens and closes it around PlateIdAdapter,
                // which handles only the inner fields.
                5 -> ePlateInfo = PlateIdAdapter.obj().fromJson(reader, customScalarAdapters)
                6 -> ingredients = StringAdapter.list().fromJson(reader, customScalarAdapters)
                // The four is-flags each read one boolean through BooleanAdapter.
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
        // Arguments are positional, so they bind to DishProperties3's parameters purely by order;
        // missingField throws on the first absent one, so an object lacking only "remark" fails
        // there and no partial result is built.
        return DishProperties3(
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
     * Emits the eighteen name/value pairs in FIELD_NAMES order and leaves the object's brackets to
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DishProperties3) {
        // Each name must be written immediately before its value, because the writer pairs them by
        // position.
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
        // List fields are written as arrays through the same list() wrapper used on the read side.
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
        // The plate object goes through PlateIdAdapter.obj(), which wraps PlateIdAdapter's own
        // fields in object brackets.
        writer.name("ePlateInfo")
        PlateIdAdapter.obj().toJson(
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
     * The order here fixes the indexes used by fromJson's branches and matches toJson's write
     * order, so all three must change together.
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
