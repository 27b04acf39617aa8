/*
 * Converts UpdateUserInfoResult, a single required success flag, between JSON and the model.
 * fromJson reads the boolean when the success name is matched, reports it through
 * throwMissingField if it never appears, and passes it positionally to the constructor. toJson
 * writes the one pair without opening an object, so it is meant to be nested through a wrapper
 * such as obj() that adds the braces.
 */
package app.graphql.adapter2

import app.model4.UpdateUserInfoResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessResultAdapter5 : Adapter<UpdateUserInfoResult> {
  val RESPONSE_NAMES: List<String> = listOf(
    "success"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateUserInfoResult {
    var success: Boolean? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (success == null) {
      throwMissingField(reader, "success")
    }
    return UpdateUserInfoResult(
      success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserInfoResult,
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
