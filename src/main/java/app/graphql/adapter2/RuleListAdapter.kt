/*
 * Converts the required rules array to CafeteriaOrderRuleList and back, delegating each element to
 * MealplanAdapter2 through obj().list(). By contrast, RuleWrapperAdapter uses MealplanAdapter for
 * a single optional rule.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.CafeteriaOrderRuleList
import app.model4.MealPlanRule
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object RuleListAdapter : Adapter<CafeteriaOrderRuleList> {
    private val RESPONSE_NAMES = listOf("rules")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CafeteriaOrderRuleList {
        var _rules: List<MealPlanRule>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _rules = MealplanAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing rules key throws. An empty array yields an empty list, which the constructor
        // receives as a fresh ArrayList copy.
        val rules = _rules ?: missingField(reader, "rules")
        return CafeteriaOrderRuleList(
            ArrayList(rules),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CafeteriaOrderRuleList) {
        writer.name("rules")
        // The stored rules are cast to List<MealPlanRule> before being written back through the
        // same element adapter.
        MealplanAdapter2.obj().list().toJson(writer, customScalarAdapters, (value.rules as List<MealPlanRule>))
    }
}
