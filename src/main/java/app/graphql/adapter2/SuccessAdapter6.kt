/*
 * Reads and writes ChangeClientMemberPasswordResult, a JSON object with one required boolean,
 * "success". fromJson stops at the first selectName result other than 0, reports a missing or null
 * flag, then builds the result. toJson writes the flag back under the same name.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.ChangeClientMemberPasswordResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

public object SuccessAdapter6 : Adapter<ChangeClientMemberPasswordResult> {
  private val RESPONSE_NAMES: List<String> = listOf("success")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChangeClientMemberPasswordResult {
    var success: Boolean? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (success == null) {
      throwMissingField(reader, "success")
    }

    // success is passed positionally, so it must stay the constructor's first parameter.
    return ChangeClientMemberPasswordResult(
      success
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ChangeClientMemberPasswordResult,
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
