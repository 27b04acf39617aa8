/*
 * Wraps the top-level mealplanOrderRule object. fromJson requires the key and hands its contents
 * through obj() to RuleWrapperAdapter, which reads an optional rule. Data therefore flows from
 * MealplanOrderRuleData to MealplanOrderRulePayload, then to the rule parsed by MealplanAdapter.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.MealplanOrderRuleData
import app.model4.MealplanOrderRulePayload
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object MealplanOrderRuleAdapter : Adapter<MealplanOrderRuleData> {
    private val RESPONSE_NAMES = listOf("mealplanOrderRule")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealplanOrderRuleData {
        var _mealplanOrderRule: MealplanOrderRulePayload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _mealplanOrderRule = RuleWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The payload object itself is mandatory, even though the rule inside it may be null;
        // leaving the key out throws through missingField.
        val mealplanOrderRule = _mealplanOrderRule ?: missingField(reader, "mealplanOrderRule")
        return MealplanOrderRuleData(
            mealplanOrderRule = mealplanOrderRule,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealplanOrderRuleData) {
        writer.name("mealplanOrderRule")
        RuleWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.mealplanOrderRule)
    }
}
