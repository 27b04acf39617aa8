package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.model4.GetEmailVerificationCodeResult
import app.ui5.throwMissingField

/**
 * Same shape as SuccessAdapter6, but it builds GetEmailVerificationCodeResult. The two are not
 * interchangeable as ResponseAdapter types.
 */
public object SuccessResultAdapter7 : ResponseAdapter<GetEmailVerificationCodeResult> {
  private val RESPONSE_NAMES: List<String> = listOf("success")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetEmailVerificationCodeResult {
    var success: Boolean? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing success is reported through throwMissingField instead of defaulting to false.
    if (success == null) {
      throwMissingField(reader, "success")
    }

    return GetEmailVerificationCodeResult(
      success = success
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetEmailVerificationCodeResult,
  ) {
    writer.name("success")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
