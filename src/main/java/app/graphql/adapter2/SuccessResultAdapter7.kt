/*
 * Handles GetEmailVerificationCodeResult the same way SuccessAdapter6 handles its type. It reads
 * one required boolean, "success", checks it for null and passes it on, and toJson writes it back.
 * Apart from the model type, the code matches SuccessAdapter6.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.GetEmailVerificationCodeResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

public object SuccessResultAdapter7 : Adapter<GetEmailVerificationCodeResult> {
  private val RESPONSE_NAMES: List<String> = listOf("success")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEmailVerificationCodeResult {
    var success: Boolean? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A false value passes this check. Only an absent or null flag is reported, under the name
    // "success".
    if (success == null) {
      throwMissingField(reader, "success")
    }

    return GetEmailVerificationCodeResult(
      success
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEmailVerificationCodeResult,
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
