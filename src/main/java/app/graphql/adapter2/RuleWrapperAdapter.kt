package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.model4.MealplanOrderRulePayload
import app.model4.MealplanRule

/**
 * Wraps an optional rule. An absent "rule" key and a JSON null both leave rule null, so no
 * missingField check is made.
 */
object RuleWrapperAdapter : ResponseAdapter<MealplanOrderRulePayload> {
    private val RESPONSE_NAMES = listOf("rule")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealplanOrderRulePayload {
        var rule: MealplanRule? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rule = Adapters.nullable(Adapters.nonNull(OddMealplanDeleteAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MealplanOrderRulePayload(
            rule = rule,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealplanOrderRulePayload) {
        writer.name("rule")
        // The "rule" key is always written, even when value.rule is null.
        Adapters.nullable(Adapters.nonNull(OddMealplanDeleteAdapter)).toJson(writer, customScalarAdapters, value.rule)
    }
}
