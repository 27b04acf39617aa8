/*
 * Converts the reply to a mail verification code request, a single success flag, between JSON and
 * GetMailVerificationCodeResult. It reads and writes the same single name as
 * SuccessResultAdapter8; only the model type differs.
 */
package app.graphql.adapter2

import app.model4.GetMailVerificationCodeResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessStatusAdapter : Adapter<GetMailVerificationCodeResult> {
   val RESPONSE_FIELDS = listOf("success")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMailVerificationCodeResult {
         var success: kotlin.Boolean? = null
         // For an empty object, the first selectName call ends the loop and leaves success null,
         // so the check below reports it. A false flag is kept as a real value.
         while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
               0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
               // no further known field
               else -> break
            }
         }
         // reports the missing required field and throws
         if (success == null) {
            throwMissingField(reader, "success")
         }
         return GetMailVerificationCodeResult(
            success
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetMailVerificationCodeResult) {
         val result = value as GetMailVerificationCodeResult
         writer.name("success")
         BooleanAdapter.toJson(writer, customScalarAdapters, result.success)
      }

}
