package app.order3

import app.dispatch2.ModeDispatcher
import app.graphql.adapter.PlanOrderRuleListAdapter

public class PlanOrderRuleListV1Query : GraphQlQuery {
  override fun adapter(): ModeDispatcher = Adapters.b(PlanOrderRuleListAdapter)

  override fun operationId(): String =
      "ec539e2b561da40000efae4998a077e8738fd2f65db5178a663e9471c11fdc76"

  override fun document(): String =
      "query PlanOrderRuleListV1 { planOrderRuleListV1 { ...PlanOrderRuleV1Fields } }  fragment PlanOrderRuleV1Fields on PlanOrderRuleV1 { businessType meal name planId planType rule }"

  override fun name(): String = "PlanOrderRuleListV1"

  /**
   * The query takes no variables, so nothing is written.
   */
  override fun serializeVariables(
    jsonWriter: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
  }

  // All instances are equal: the query has no variables.
  override fun equals(other: Any?): Boolean =
      other != null && other::class == PlanOrderRuleListV1Query::class

  /**
   * Every instance shares this hash, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = PlanOrderRuleListV1Query::class.hashCode()
}
