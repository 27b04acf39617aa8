/*
 * Maps a dish properties JSON object with eighteen fields to a Properties2 value and back.
 * fromJson loops over keys in whatever order they arrive, storing each into a nullable local
 * chosen by its index in RESPONSE_NAMES, then passes all eighteen positionally to the Properties2
 * constructor, each checked through throwMissingField, so every field is required. The three
 * string arrays are read inline element by element, and ePlateInfo is delegated to
 * EPlateIdAdapter2 wrapped by obj(). toJson writes the same fields in the same order without
 * opening or closing the enclosing object.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Properties2
import app.order3.EPlateInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object DishInfoAdapter : Adapter<Properties2> {
    /**
     * Indices run 0 to 17 and must line up with the when branches in fromJson; inserting a name
     * shifts every later index, so each branch number after it has to move too.
     */
    val RESPONSE_NAMES = listOf("barCode", "classification", "cookingMethod", "cuisineType", "deliveryFee", "ePlateInfo", "ingredients", "isColdDish", "isHal", "isSideDish", "isVegetarian", "kitchen", "kitchenId", "packagingFee", "quantityDesc", "remark", "taste", "userRemark")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Properties2 {
        // Null marks a key not yet seen; the constructor call at the end sends any that remain
        // null to throwMissingField.
        var barCode: String? = null
        var classification: String? = null
        var cookingMethod: List<String>? = null
        var cuisineType: String? = null
        var deliveryFee: Int? = null
        var ePlateInfo: EPlateInfo? = null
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
        loop@ while (true) {
            // The loop ends on any index without a branch, including the end of the object; a key
            // that appears twice keeps its last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> barCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> classification = StringAdapter.fromJson(reader, customScalarAdapters)
                // cookingMethod, ingredients and taste are string arrays read the same way: open
                // the array, read strings until hasNext is false, close it. An empty array yields
                // an empty list, which counts as present and so passes the missing-field check.
                2 -> {
                    reader.beginArray()
                    val list = ArrayList<String>()
                    while (reader.hasNext()) {
                        list.add(StringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    cookingMethod = list
                }
                3 -> cuisineType = StringAdapter.fromJson(reader, customScalarAdapters)
                // deliveryFee and packagingFee are read as JSON ints through IntAdapter; no unit
                // or range is checked here.
                4 -> deliveryFee = IntAdapter.fromJson(reader, customScalarAdapters)
                // obj() wraps EPlateIdAdapter2 so the nested object's braces are consumed around
                // its own field loop.
                5 -> ePlateInfo = EPlateIdAdapter2.obj().fromJson(reader, customScalarAdapters)
                6 -> {
                    reader.beginArray()
                    val list = ArrayList<String>()
                    while (reader.hasNext()) {
                        list.add(StringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    ingredients = list
                }
                // The four flags are required booleans, so a missing flag is an error rather than
                // false.
                7 -> isColdDish = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> isHal = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> isSideDish = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> isVegetarian = BooleanAdapter.fromJson(reader, customScalarAdapters)
                11 -> kitchen = StringAdapter.fromJson(reader, customScalarAdapters)
                12 -> kitchenId = StringAdapter.fromJson(reader, customScalarAdapters)
                13 -> packagingFee = IntAdapter.fromJson(reader, customScalarAdapters)
                14 -> quantityDesc = StringAdapter.fromJson(reader, customScalarAdapters)
                15 -> remark = StringAdapter.fromJson(reader, customScalarAdapters)
                16 -> {
                    reader.beginArray()
                    val list = ArrayList<String>()
                    while (reader.hasNext()) {
                        list.add(StringAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    taste = list
                }
                17 -> userRemark = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Arguments are positional, so their order must match the Properties2 constructor's
        // parameter order; a missing field reaches throwMissingField with its JSON name.
        return Properties2(
            barCode ?: throwMissingField(reader, "barCode"),
            classification ?: throwMissingField(reader, "classification"),
            cookingMethod ?: throwMissingField(reader, "cookingMethod"),
            cuisineType ?: throwMissingField(reader, "cuisineType"),
            deliveryFee ?: throwMissingField(reader, "deliveryFee"),
            ePlateInfo ?: throwMissingField(reader, "ePlateInfo"),
            ingredients ?: throwMissingField(reader, "ingredients"),
            isColdDish ?: throwMissingField(reader, "isColdDish"),
            isHal ?: throwMissingField(reader, "isHal"),
            isSideDish ?: throwMissingField(reader, "isSideDish"),
            isVegetarian ?: throwMissingField(reader, "isVegetarian"),
            kitchen ?: throwMissingField(reader, "kitchen"),
            kitchenId ?: throwMissingField(reader, "kitchenId"),
            packagingFee ?: throwMissingField(reader, "packagingFee"),
            quantityDesc ?: throwMissingField(reader, "quantityDesc"),
            remark ?: throwMissingField(reader, "remark"),
            taste ?: throwMissingField(reader, "taste"),
            userRemark ?: throwMissingField(reader, "userRemark")
        )
    }

    /**
     * Writes every field unconditionally, so the output has all eighteen keys in RESPONSE_NAMES
     * order; the enclosing braces come from the caller, as obj() supplies them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Properties2) {
        writer.name("barCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.barCode)
        writer.name("classification")
        StringAdapter.toJson(writer, customScalarAdapters, value.classification)
        writer.name("cookingMethod")
        // Arrays are written element by element; an empty list gives [].
        writer.beginArray()
        for (item in value.cookingMethod) {
            StringAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("cuisineType")
        StringAdapter.toJson(writer, customScalarAdapters, value.cuisineType)
        writer.name("deliveryFee")
        IntAdapter.toJson(writer, customScalarAdapters, value.deliveryFee)
        writer.name("ePlateInfo")
        // The same obj() wrapper used for reading writes the braces of the nested ePlateInfo
        // object.
        EPlateIdAdapter2.obj().toJson(writer, customScalarAdapters, value.ePlateInfo)
        writer.name("ingredients")
        writer.beginArray()
        for (item in value.ingredients) {
            StringAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("isColdDish")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isColdDish)
        writer.name("isHal")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isHal)
        writer.name("isSideDish")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isSideDish)
        writer.name("isVegetarian")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isVegetarian)
        writer.name("kitchen")
        StringAdapter.toJson(writer, customScalarAdapters, value.kitchen)
        writer.name("kitchenId")
        StringAdapter.toJson(writer, customScalarAdapters, value.kitchenId)
        writer.name("packagingFee")
        IntAdapter.toJson(writer, customScalarAdapters, value.packagingFee)
        writer.name("quantityDesc")
        StringAdapter.toJson(writer, customScalarAdapters, value.quantityDesc)
        writer.name("remark")
        StringAdapter.toJson(writer, customScalarAdapters, value.remark)
        writer.name("taste")
        writer.beginArray()
        for (item in value.taste) {
            StringAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("userRemark")
        StringAdapter.toJson(writer, customScalarAdapters, value.userRemark)
    }
}
