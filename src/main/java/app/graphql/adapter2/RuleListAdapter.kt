package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.model4.CafeteriaOrderRuleList
import app.model4.MealplanRule
import app.ui5.missingField

/**
 * Reads the required "rules" list, whose elements must be non-null. An empty list is accepted,
 * while an absent key reaches missingField.
 */
object RuleListAdapter : ResponseAdapter<CafeteriaOrderRuleList> {
    private val RESPONSE_NAMES = listOf("rules")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CafeteriaOrderRuleList {
        var _rules: List<MealplanRule>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _rules = Adapters.nonNull(MealplanAdapter2).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val rules = _rules ?: missingField(reader, "rules")
        return CafeteriaOrderRuleList(
            rules = rules,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CafeteriaOrderRuleList) {
        writer.name("rules")
        // Writes only the field; the surrounding object is left to the caller.
        Adapters.nonNull(MealplanAdapter2).list().toJson(writer, customScalarAdapters, value.rules)
    }
}
