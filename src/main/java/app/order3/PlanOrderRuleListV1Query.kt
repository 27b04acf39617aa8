/*
 * Apollo GraphQL query for the plan order rule list. It takes no variables and decodes results
 * into PlanOrderRuleListData through PlanOrderRuleListAdapter. Because it holds no state, it is a
 * plain class whose equals and hashCode treat every instance as the same request.
 */
package app.order3

import app.graphql.adapter.PlanOrderRuleListAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

public class PlanOrderRuleListV1Query : Query<PlanOrderRuleListData> {
  /**
   * The response data sits under the top-level Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun adapter(): Adapter<PlanOrderRuleListData> = PlanOrderRuleListAdapter.obj()

  override fun id(): String =
      "ec539e2b561da40000efae4998a077e8738fd2f65db5178a663e9471c11fdc76"

  /**
   * Requests each rule's business type, meal, name, plan id, plan type and rule.
   */
  override fun document(): String =
      "query PlanOrderRuleListV1 { planOrderRuleListV1 { ...PlanOrderRuleV1Fields } }  fragment PlanOrderRuleV1Fields on PlanOrderRuleV1 { businessType meal name planId planType rule }"

  override fun name(): String = "PlanOrderRuleListV1"

  /**
   * Empty body: the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
  ) {
  }

  // All instances are equal: the query has no variables.
  override fun equals(other: Any?): Boolean =
      other != null && other::class == PlanOrderRuleListV1Query::class

  /**
   * Every instance returns the class hash, so hashCode agrees with equals.
   */
  override fun hashCode(): Int = PlanOrderRuleListV1Query::class.hashCode()
}
