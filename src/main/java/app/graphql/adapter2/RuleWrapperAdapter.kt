/*
 * Converts an object holding one optional rule to MealplanOrderRulePayload and back, delegating
 * the rule's own fields to MealplanAdapter wrapped by obj().nullable().
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.MealplanOrderRulePayload
import app.model4.MealplanRule
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object RuleWrapperAdapter : Adapter<MealplanOrderRulePayload> {
    private val RESPONSE_NAMES = listOf("rule")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MealplanOrderRulePayload {
        var rule: MealplanRule? = null
        // No field is required: an absent key or a JSON null both leave rule null, and the payload
        // is still built.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> rule = MealplanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return MealplanOrderRulePayload(
            rule = rule,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MealplanOrderRulePayload) {
        // A null rule is written as an explicit JSON null under the rule name.
        writer.name("rule")
        MealplanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.rule)
    }
}
