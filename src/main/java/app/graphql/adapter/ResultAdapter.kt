/*
 * Reads and writes CheckMemberInitPasswordResult, a wrapper around one required Boolean under
 * "result". fromJson decodes it with BooleanAdapter, and toJson writes it back the same way.
 */
package app.graphql.adapter

import app.order3.CheckMemberInitPasswordResult
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ResultAdapter: Adapter<CheckMemberInitPasswordResult> {
val RESPONSE_NAMES: List<String> = ListUtils.listOf("result")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CheckMemberInitPasswordResult {
    var result: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> result = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // false is a valid result. Only a variable left null, as when the key is absent, reaches the
    // missing-field report.
    if (result == null) {
      throwMissingField(reader, "result")
    }
    return CheckMemberInitPasswordResult(
      result,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckMemberInitPasswordResult) {
    writer.name("result")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.result)
  }
}
