/*
 * Wraps a CafeteriaOrderRuleList in the one-field CafeteriaOrderRuleListData. The nested
 * "cafeteriaOrderRuleList" object is handed to RuleListAdapter for both reading and writing.
 */
package app.graphql.adapter2

import app.model4.CafeteriaOrderRuleList
import app.model4.CafeteriaOrderRuleListData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object CafeteriaOrderRuleListAdapter : Adapter<CafeteriaOrderRuleListData> {
  private val RESPONSE_NAMES: List<String> = listOf("cafeteriaOrderRuleList")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CafeteriaOrderRuleListData {
    var _cafeteriaOrderRuleList: CafeteriaOrderRuleList? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() handles the begin and end of the nested object, so RuleListAdapter reads only its
        // own fields.
        0 -> _cafeteriaOrderRuleList = RuleListAdapter.obj().fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // If the response lacks the field, the variable is still null after the loop and
    // throwMissingField reports it by name, before any data object is built.
    val cafeteriaOrderRuleList = _cafeteriaOrderRuleList ?: throwMissingField(reader,
        "cafeteriaOrderRuleList")
    return CafeteriaOrderRuleListData(
      cafeteriaOrderRuleList = cafeteriaOrderRuleList
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CafeteriaOrderRuleListData) {
    writer.name("cafeteriaOrderRuleList")
    RuleListAdapter.obj().toJson(writer, customScalarAdapters, value.cafeteriaOrderRuleList)
  }
}
