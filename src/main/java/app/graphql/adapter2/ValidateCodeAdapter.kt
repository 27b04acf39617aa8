/*
 * Decodes and encodes ValidateVerificationCodeV2Data. Its single required field,
 * validateVerificationCodeV2, is a nested object handled by PasswordComplexityAdapter.
 */
package app.graphql.adapter2

import app.model4.ValidateVerificationCodeV2
import app.model4.ValidateVerificationCodeV2Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ValidateCodeAdapter : Adapter<ValidateVerificationCodeV2Data> {
val FIELD_NAMES: List<String> = listOf("validateVerificationCodeV2")

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ValidateVerificationCodeV2Data {
    var validateVerificationCodeV2: ValidateVerificationCodeV2? = null
    while (true)  {
      when (reader.selectName(FIELD_NAMES)) {
        // obj() wraps PasswordComplexityAdapter so that its fields are read from inside the nested
        // JSON object, and the built object becomes this field's value.
        0 -> validateVerificationCodeV2 =
            PasswordComplexityAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A missing field fails the whole decode, because missingField does not return.
    if (validateVerificationCodeV2 == null) {
      missingField(reader, "validateVerificationCodeV2")
    }
    return ValidateVerificationCodeV2Data(
      validateVerificationCodeV2 = validateVerificationCodeV2
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: ValidateVerificationCodeV2Data) {
    // The same obj() wrapper writes the nested object's braces around whatever
    // PasswordComplexityAdapter writes.
    writer.name("validateVerificationCodeV2")
    PasswordComplexityAdapter.obj().toJson(writer, customScalarAdapters,
        value.validateVerificationCodeV2)
  }
}
