/*
 * Reads the eighteen dish fields from JSON into DishProperties and writes them back in the same
 * order. fromJson keeps one nullable local per field and fills it as selectName reports that
 * field's index. Only when selectName yields an index outside 0..17 does it check every local and
 * build the result. Scalars go through the Apollo String, Int and Boolean adapters, the three
 * string arrays are read element by element, and ePlateInfo goes to EPlateIdAdapter through obj().
 * Neither method opens or closes the dish object itself.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.DishProperties
import app.order3.EPlateInfo2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object DishAdapter : Adapter<DishProperties> {
    /**
     * Each position in this list is the index that the when branches in fromJson match on:
     * "deliveryFee" at position 4 lands in branch 4, and "taste" at position 16 lands in branch
     * 16. Inserting or reordering a name without renumbering the branches would store values in
     * the wrong fields.
     */
    val RESPONSE_NAMES = ListUtils.listOf(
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
        "userRemark"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DishProperties {
        // Every local starts null, and null means the field has not been seen yet. A name that
        // appears twice keeps its later value, since each branch simply reassigns.
        var barCode: String? = null
        var classification: String? = null
        var cookingMethod: List<String?>? = null
        var cuisineType: String? = null
        var deliveryFee: Int? = null
        var ePlateInfo: EPlateInfo2? = null
        var ingredients: List<String?>? = null
        var isColdDish: Boolean? = null
        var isHal: Boolean? = null
        var isSideDish: Boolean? = null
        var isVegetarian: Boolean? = null
        var kitchen: String? = null
        var kitchenId: String? = null
        var packagingFee: Int? = null
        var quantityDesc: String? = null
        var remark: String? = null
        var taste: List<String?>? = null
        var userRemark: String? = null
        // The loop has no exit of its own. It ends only through the return in the else branch or
        // through an exception from a reader or adapter call.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
                // The endArray below closes the array that beginList opened. Elements keep
                // their array order, and an empty array gives an empty list that counts as
                // present.
                2 -> {
                    // opens the array and returns an empty list to fill
                    val list: ArrayList<String?> = BuilderHelpers.beginList(reader)
                    // hasNext turns false at the closing bracket, so the loop adds one entry per
                    // element; for example, ["steam","fry"] gives a two-element list in the same
                    // order.
                    while (reader.hasNext()) {
                        list.add(StringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    cookingMethod = list
                }
                3 -> cuisineType = StringAdapter.fromJson(reader, customScalarAdapters)
                // deliveryFee and packagingFee are both read as Int through IntAdapter and are
                // required like every other field.
                4 -> deliveryFee = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps EPlateIdAdapter so that the braces of the nested ePlateInfo object
                // are consumed around it, leaving the reader on the next name of the dish object.
                5 -> ePlateInfo = EPlateIdAdapter.obj().fromJson(reader, customScalarAdapters)
                // This uses the same pattern as cookingMethod, so the opening is done by
                // beginList and the closing here.
                6 -> {
                    val list: ArrayList<String?> = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        list.add(StringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    ingredients = list
                }
                // The four flags are required booleans. Because false is non-null, the null checks
                // below can tell a false value apart from a missing one.
                7 -> isColdDish = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> isHal = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> isSideDish = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> isVegetarian = BooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> kitchen = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> kitchenId = StringAdapter.fromJson(reader, customScalarAdapters)
                13 -> packagingFee = IntAdapter.fromJson(reader, customScalarAdapters)
                14 -> quantityDesc = StringAdapter.fromJson(reader, customScalarAdapters)
                15 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
                // This also uses the beginList pattern; the endArray must stay paired with it.
                16 -> {
                    val list: ArrayList<String?> = BuilderHelpers.beginList(reader)
                    while (reader.hasNext()) {
                        list.add(StringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    taste = list
                }
                17 -> userRemark = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // The checks run in RESPONSE_NAMES order, so if both barCode and taste are
                    // absent, barCode is the name handed to throwMissingField first.
                    barCode ?: throwMissingField(reader, "barCode")
                    classification ?: throwMissingField(reader, "classification")
                    cookingMethod ?: throwMissingField(reader, "cookingMethod")
                    cuisineType ?: throwMissingField(reader, "cuisineType")
                    deliveryFee ?: throwMissingField(reader, "deliveryFee")
                    ePlateInfo ?: throwMissingField(reader, "ePlateInfo")
                    ingredients ?: throwMissingField(reader, "ingredients")
                    isColdDish ?: throwMissingField(reader, "isColdDish")
                    isHal ?: throwMissingField(reader, "isHal")
                    isSideDish ?: throwMissingField(reader, "isSideDish")
                    isVegetarian ?: throwMissingField(reader, "isVegetarian")
                    kitchen ?: throwMissingField(reader, "kitchen")
                    kitchenId ?: throwMissingField(reader, "kitchenId")
                    packagingFee ?: throwMissingField(reader, "packagingFee")
                    quantityDesc ?: throwMissingField(reader, "quantityDesc")
                    remark ?: throwMissingField(reader, "remark")
                    taste ?: throwMissingField(reader, "taste")
                    userRemark ?: throwMissingField(reader, "userRemark")
                    // The arguments are passed by position in RESPONSE_NAMES order, so that order
                    // must match the parameter order of the DishProperties constructor.
                    return DishProperties(
                        barCode,
                        classification,
                        cookingMethod,
                        cuisineType,
                        deliveryFee,
                        ePlateInfo,
                        ingredients,
                        isColdDish,
                        isHal,
                        isSideDish,
                        isVegetarian,
                        kitchen,
                        kitchenId,
                        packagingFee,
                        quantityDesc,
                        remark,
                        taste,
                        userRemark
                    )
                }
            }
        }
    }

    /**
     * Writes a name and then its value for each field, in RESPONSE_NAMES order. Each also block
     * ignores its argument and writes through writer directly, so every value follows its own
     * name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DishProperties) {
        writer.name("barCode").also { StringAdapter.toJson(writer, customScalarAdapters, value.barCode) }
        writer.name("classification").also { StringAdapter.toJson(writer, customScalarAdapters, value.classification) }
        // Each array is written with explicit beginArray and endArray around one StringAdapter
        // call per item, so an empty list produces an empty JSON array and the field is still
        // written.
        writer.name("cookingMethod").also {
            writer.beginArray()
            for (item in value.cookingMethod) {
                StringAdapter.toJson(writer, customScalarAdapters, item)
            }
            writer.endArray()
        }
        writer.name("cuisineType").also { StringAdapter.toJson(writer, customScalarAdapters, value.cuisineType) }
        writer.name("deliveryFee").also { IntAdapter.toJson(writer, customScalarAdapters, value.deliveryFee) }
        // obj() writes the nested object's braces around what EPlateIdAdapter writes, mirroring
        // the read in fromJson.
        writer.name("ePlateInfo").also { EPlateIdAdapter.obj().toJson(writer, customScalarAdapters, value.ePlateInfo) }
        writer.name("ingredients").also {
            writer.beginArray()
            for (item in value.ingredients) {
                StringAdapter.toJson(writer, customScalarAdapters, item)
            }
            writer.endArray()
        }
        writer.name("isColdDish").also { BooleanAdapter.toJson(writer, customScalarAdapters, value.isColdDish) }
        writer.name("isHal").also { BooleanAdapter.toJson(writer, customScalarAdapters, value.isHal) }
        writer.name("isSideDish").also { BooleanAdapter.toJson(writer, customScalarAdapters, value.isSideDish) }
        writer.name("isVegetarian").also { BooleanAdapter.toJson(writer, customScalarAdapters, value.isVegetarian) }
        writer.name("kitchen").also { StringAdapter.toJson(writer, customScalarAdapters, value.kitchen) }
        writer.name("kitchenId").also { StringAdapter.toJson(writer, customScalarAdapters, value.kitchenId) }
        writer.name("packagingFee").also { IntAdapter.toJson(writer, customScalarAdapters, value.packagingFee) }
        writer.name("quantityDesc").also { StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc) }
        writer.name("remark").also { StringAdapter.toJson(writer, customScalarAdapters, value.remark) }
        // taste is written the same way as cookingMethod and ingredients; the item order follows
        // the list.
        writer.name("taste").also {
            writer.beginArray()
            for (item in value.taste) {
                StringAdapter.toJson(writer, customScalarAdapters, item)
            }
            writer.endArray()
        }
        writer.name("userRemark").also { StringAdapter.toJson(writer, customScalarAdapters, value.userRemark) }
    }
}
