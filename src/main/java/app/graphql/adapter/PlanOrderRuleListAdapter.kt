/*
 * Wraps the list found under the JSON key "planOrderRuleListV1" into PlanOrderRuleListData. Each
 * element is read and written as a nested object through PlanInfoAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.PlanOrderRuleListData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import app.order3.PlanOrderRuleListV1

public object PlanOrderRuleListAdapter : Adapter<PlanOrderRuleListData> {
  private val RESPONSE_NAMES: List<String> = listOf("planOrderRuleListV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PlanOrderRuleListData {
    // The local drops the V1 suffix, but the JSON key, the missing-field name and the property
    // read in toJson all keep it.
    var planOrderRuleList: List<PlanOrderRuleListV1>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> planOrderRuleList =
            PlanInfoAdapter.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The list is required. An empty array passes this check, since only an absent key leaves the
    // local null.
    if (planOrderRuleList == null) {
      throwMissingField(reader , "planOrderRuleListV1")
    }
    return PlanOrderRuleListData(
        planOrderRuleList
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PlanOrderRuleListData,
  ) {
    writer.name("planOrderRuleListV1")
    PlanInfoAdapter.obj().list().toJson(writer, customScalarAdapters,
        value.planOrderRuleListV1)
  }
}
