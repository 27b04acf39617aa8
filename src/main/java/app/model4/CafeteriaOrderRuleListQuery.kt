/*
 * Describes the CafeteriaOrderRuleList GraphQL query to the Apollo runtime. serializeVariables
 * writes the single input variable as JSON, and adapter() names the parser that turns the reply
 * into CafeteriaOrderRuleListData. document(), id(), name() and rootField() describe the operation
 * itself. The runtime calls these methods when it builds a request and when it reads the response.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.CafeteriaOrderRuleListAdapter
import app.graphql.adapters2.InputAdapters
import app.request.PlanetOpsV1ListCafeteriaOrderRulesRequest
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class CafeteriaOrderRuleListQuery(
    val input: PlanetOpsV1ListCafeteriaOrderRulesRequest
): Query<CafeteriaOrderRuleListData> {
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // This key must match the $input variable declared in document(), and the adapter below
        // writes its value right after it.
        writer.name("input")
        input.let {
            InputAdapters.cafeteriaIdAdapter.obj()
                .toJson(writer, customScalarAdapters, it)
        }
    }
    override fun adapter(): Adapter<CafeteriaOrderRuleListData> =
         CafeteriaOrderRuleListAdapter.obj()
    /**
     * A fixed string that is not computed from document(), so editing the query text leaves it
     * unchanged.
     */
    override fun id(): String = "cb35d0a19c8ad7e99384d6123d22e965ddcffeb5ff568d94995331b0fc00dc52"
    override fun document(): String =
        "query CafeteriaOrderRuleList(\$input: PlanetOpsV1ListCafeteriaOrderRulesRequest!) { cafeteriaOrderRuleList(input: \$input) { ...PlanetOpsV1ListMealplanOrderRulesResponse_DataFields } }  fragment PlanetOpsV1MealplanOrderRuleFields on PlanetOpsV1MealplanOrderRule { mealType mealplanBusinessType mealplanDisplayName mealplanId orderRule }  fragment PlanetOpsV1ListMealplanOrderRulesResponse_DataFields on PlanetOpsV1ListMealplanOrderRulesResponse_Data { rules { ...PlanetOpsV1MealplanOrderRuleFields } }"
    override fun name(): String = "CafeteriaOrderRuleList"

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
