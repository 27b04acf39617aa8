package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.model4.MealplanOrderRuleData
import app.model4.MealplanOrderRulePayload
import app.ui5.missingField

/**
 * Top-level data for the "mealplanOrderRule" field; it reads and writes no object boundaries of
 * its own.
 */
object MealplanOrderRuleAdapter : ResponseAdapter<MealplanOrderRuleData> {
    private val RESPONSE_NAMES = listOf("mealplanOrderRule")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealplanOrderRuleData {
        var _mealplanOrderRule: MealplanOrderRulePayload? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The payload itself must be present, though the rule inside it may be null (see
                // RuleWrapperAdapter).
                0 -> _mealplanOrderRule = Adapters.nonNull(RuleWrapperAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val mealplanOrderRule = _mealplanOrderRule ?: missingField(reader, "mealplanOrderRule")
        return MealplanOrderRuleData(
            mealplanOrderRule = mealplanOrderRule,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealplanOrderRuleData) {
        writer.name("mealplanOrderRule")
        Adapters.nonNull(RuleWrapperAdapter).toJson(writer, customScalarAdapters, value.mealplanOrderRule)
    }
}
