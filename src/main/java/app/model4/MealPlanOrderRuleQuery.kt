/*
 * Describes the MealPlanOrderRule GraphQL query, which sends a
 * PlanetOpsV1GetMealplanOrderRuleRequest and reads back a rule with meal type, business type,
 * display name, meal plan id and order rule. Apollo serializes the request through
 * serializeVariables and parses the response with MealplanOrderRuleAdapter into
 * MealplanOrderRuleData.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.MealplanOrderRuleAdapter
import app.graphql.adapters2.InputAdapters
import app.request.PlanetOpsV1GetMealplanOrderRuleRequest
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class MealPlanOrderRuleQuery(
   val input : PlanetOpsV1GetMealplanOrderRuleRequest
) : Query<MealplanOrderRuleData> {
    override fun adapter(): Adapter<MealplanOrderRuleData> = MealplanOrderRuleAdapter.obj()

    /**
     * The rule fields come from the rule fragment nested inside the response data fragment, so a
     * field added there must also be read by the adapter.
     */
    override fun document(): String = "query MealPlanOrderRule(${'$'}input: PlanetOpsV1GetMealplanOrderRuleRequest!) { mealplanOrderRule(input: ${'$'}input) { ...PlanetOpsV1GetMealplanOrderRuleResponse_DataFields } }  fragment PlanetOpsV1MealplanOrderRuleFields on PlanetOpsV1MealplanOrderRule { mealType mealplanBusinessType mealplanDisplayName mealplanId orderRule }  fragment PlanetOpsV1GetMealplanOrderRuleResponse_DataFields on PlanetOpsV1GetMealplanOrderRuleResponse_Data { rule { ...PlanetOpsV1MealplanOrderRuleFields } }"
    override fun name(): String = "MealPlanOrderRule"

    override fun id(): String = "c475eb512a6ab5eaba1bbddbb0fd356efb8903dfc5bb9981b960d8c27097ed08"
    override fun serializeVariables(writer: JsonWriter,customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Written under the input variable name that the document declares as required.
        writer.name("input")
        InputAdapters.mealPlanIdAdapter.obj().toJson(writer,customScalarAdapters,input)
    }


    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
