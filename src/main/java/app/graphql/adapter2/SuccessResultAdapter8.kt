/*
 * Converts the result of a change-password-by-code call, a single success flag, between JSON and
 * ChangePasswordByCodeResult. fromJson requires the flag, and toJson writes it back under the same
 * name.
 */
package app.graphql.adapter2

import app.model4.ChangePasswordByCodeResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SuccessResultAdapter8 : Adapter<ChangePasswordByCodeResult> {
   val RESPONSE_FIELDS = listOf("success")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChangePasswordByCodeResult {
         var success: kotlin.Boolean? = null
         // For example, {"success": false} gives index 0 and sets success to false, then the loop
         // ends. false counts as present, and only an object without the name leaves success null.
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
         return ChangePasswordByCodeResult(
            success
         )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangePasswordByCodeResult) {
         val result = value as ChangePasswordByCodeResult
         writer.name("success")
         BooleanAdapter.toJson(writer, customScalarAdapters, result.success)
      }

}
