/*
 * Reads and writes a meal plan rule as a GraphQL JSON object of five fields, all of them required.
 * fromJson collects each field as its name appears, mapping the two enum fields from their raw
 * strings, and checks every field once the object ends. toJson emits the same five names in
 * fieldNames order, with the enums written as their raw values.
 */
package app.graphql.adapter2

import app.model4.MealPlanRule
import app.request.MealType
import app.request.MealplanBusinessType
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object MealplanAdapter2 : Adapter<MealPlanRule> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealPlanRule {
        var mealType: MealType? = null
        var mealplanBusinessType: MealplanBusinessType? = null
        var mealplanDisplayName: String? = null
        var mealplanId: String? = null
        var orderRule: String? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    // The !! means a JSON null here throws a NullPointerException instead of
                    // reaching the missing-field checks below.
                    val rawValue = reader.nextString()!!
                    // Matching is by exact rawValue; a string that no entry carries becomes
                    // UNKNOWN__ rather than failing the read.
                    mealType = MealType.entries.firstOrNull { it.rawValue == rawValue } ?: MealType.UNKNOWN__
                }

                1 -> {
                    val rawValue = reader.nextString()!!
                    mealplanBusinessType =
                        MealplanBusinessType.entries.firstOrNull { it.rawValue == rawValue } ?: MealplanBusinessType.UNKNOWN__
                }

                2 -> mealplanDisplayName = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> mealplanId = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> orderRule = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    if (mealType == null) {
                        throwMissingField(reader, "mealType")
                    }
                    if (mealplanBusinessType == null) {
                        throwMissingField(reader, "mealplanBusinessType")
                    }
                    if (mealplanDisplayName == null) {
                        throwMissingField(reader, "mealplanDisplayName")
                    }
                    if (mealplanId == null) {
                        throwMissingField(reader, "mealplanId")
                    }
                    if (orderRule == null) {
                        throwMissingField(reader, "orderRule")
                    }
                    return MealPlanRule(
                        mealType,
                        mealplanBusinessType,
                        mealplanDisplayName,
                        mealplanId,
                        orderRule
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealPlanRule) {
        writer.name("mealType")
        // The enum is written as its rawValue string, the same form fromJson matches against.
        writer.value(value.mealType.rawValue)

        writer.name("mealplanBusinessType")
        writer.value(value.mealplanBusinessType.rawValue)

        writer.name("mealplanDisplayName")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealplanDisplayName)

        writer.name("mealplanId")
        StringAdapter.toJson(writer, customScalarAdapters, value.mealplanId)

        writer.name("orderRule")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderRule)
    }

    /**
     * Each name's position is the index selectName returns, so this order must stay in step with
     * the when branches in fromJson.
     */
    private val fieldNames = listOf("mealType", "mealplanBusinessType", "mealplanDisplayName", "mealplanId", "orderRule")
}
