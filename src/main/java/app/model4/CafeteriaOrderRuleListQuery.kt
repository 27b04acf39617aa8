package app.model4

import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.GraphQlQuery
import json.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.CafeteriaOrderRuleListAdapter
import app.graphql.adapters2.InputAdapters
import app.request.PlanetOpsV1ListCafeteriaOrderRulesRequest

data class CafeteriaOrderRuleListQuery(
    val input: PlanetOpsV1ListCafeteriaOrderRulesRequest
): GraphQlQuery {
    /**
     * Writes the single variable under the name "input", matching the $input declared in document.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        input.let {
            // The request object is written through InputAdapters.cafeteriaIdAdapter, which sets
            // its JSON shape.
            Adapters.obj(InputAdapters.cafeteriaIdAdapter)
                .toJson(writer, customScalarAdapters, it)
        }
    }
    /**
     * A getter, so a new adapter wrapper is built on each access.
     */
    override val responseAdapter: ModeDispatcher
        get() = Adapters.obj(CafeteriaOrderRuleListAdapter)
    override val operationId: String = "cb35d0a19c8ad7e99384d6123d22e965ddcffeb5ff568d94995331b0fc00dc52"
    /**
     * Both fragments must stay defined, because the response fragment spreads
     * PlanetOpsV1MealplanOrderRuleFields for each rule.
     */
    override val document: String =
        "query CafeteriaOrderRuleList(\$input: PlanetOpsV1ListCafeteriaOrderRulesRequest!) { cafeteriaOrderRuleList(input: \$input) { ...PlanetOpsV1ListMealplanOrderRulesResponse_DataFields } }  fragment PlanetOpsV1MealplanOrderRuleFields on PlanetOpsV1MealplanOrderRule { mealType mealplanBusinessType mealplanDisplayName mealplanId orderRule }  fragment PlanetOpsV1ListMealplanOrderRulesResponse_DataFields on PlanetOpsV1ListMealplanOrderRulesResponse_Data { rules { ...PlanetOpsV1MealplanOrderRuleFields } }"
    override val name: String = "CafeteriaOrderRuleList"
}
