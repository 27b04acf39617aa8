/*
 * Converts a meal JSON object into MealPlan and back. fromJson collects id, isHidePrice, mealType
 * and name by their RESPONSE_NAMES index and checks all four once selectName returns no further
 * listed name. toJson writes them in that same order. mealType bypasses the scalar adapters and is
 * handled as a raw string on both sides.
 */
package app.graphql.adapter2

import app.model4.MealPlan
import app.request.MealType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MealItemAdapter : Adapter<MealPlan> {

    /**
     * The branch numbers in fromJson follow this order, so reordering the list means renumbering the
     * branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("id","isHidePrice", "mealType", "name")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): MealPlan {
        var id: String? = null
        // BooleanAdapter is the non-null boolean adapter, so isHidePrice is required like the
        // other three fields.
        var isHidePrice: Boolean? = null
        var mealType: MealType? = null
        var name: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> isHidePrice = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // The string is passed to MealType.Companion.safeValueOf, and the !! turns a null
                // from nextString() into a NullPointerException before that call.
                2 -> mealType = MealType.Companion.safeValueOf(reader.nextString()!!)
                3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return MealPlan(
            id = id ?: throwMissingField(reader, "id"),
            isHidePrice = isHidePrice ?: throwMissingField(reader, "isHidePrice"),
            mealType = mealType ?: throwMissingField(reader, "mealType"),
            name = name ?: throwMissingField(reader, "name"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MealPlan
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isHidePrice")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isHidePrice)
        writer.name("mealType")
        // rawValue is written with writer.value directly, so the string that fromJson later reads
        // for mealType is exactly this rawValue.
        writer.value(value.mealType.rawValue)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
}
