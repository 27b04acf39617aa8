package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.PlanOrderRuleListData
import app.ui5.throwMissingField

public object PlanOrderRuleListAdapter : ResponseAdapter<PlanOrderRuleListData> {
  /**
   * The wire name keeps the V1 suffix while the property is planOrderRuleList. The missing-field
   * error and toJson both use the wire name.
   */
  private val RESPONSE_NAMES: List<String> = listOf("planOrderRuleListV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlanOrderRuleListData {
    var planOrderRuleList: List<PlanInfo>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> planOrderRuleList =
            Adapters.notNull(PlanInfoAdapter).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // An empty list passes; only an absent key fails this check.
    if (planOrderRuleList == null) {
      throwMissingField(reader , "planOrderRuleListV1")
    }
    return PlanOrderRuleListData(
        planOrderRuleList = planOrderRuleList
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlanOrderRuleListData,
  ) {
    writer.name("planOrderRuleListV1")
    Adapters.notNull(PlanInfoAdapter).list().toJson(writer, customScalarAdapters,
        value.planOrderRuleList)
  }
}
