/*
 * Reads and writes an object whose only field is a required success flag, producing
 * UpdateUserFaceConfigResult. fromJson reads the flag with BooleanAdapter, and an object that
 * lacks it goes to throwMissingField. toJson writes the flag back under the same name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UpdateUserFaceConfigResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessResultAdapter7 : Adapter<UpdateUserFaceConfigResult> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserFaceConfigResult {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (success == null) throwMissingField(reader, "success")

      // The flag is passed by position, so the first constructor parameter of
      // UpdateUserFaceConfigResult must stay the Boolean.
      return UpdateUserFaceConfigResult(
        success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:UpdateUserFaceConfigResult
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
