/*
 * Reads and writes an object whose only field is a required success flag, producing
 * RememberMealGroup. fromJson reads success through BooleanAdapter and sends an object without it
 * to throwMissingField. toJson writes the flag back under the same name.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.RememberMealGroup
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessAdapter5 : Adapter<RememberMealGroup> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RememberMealGroup {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (success == null) throwMissingField(reader, "success")

      // success is passed by position, so the first constructor parameter of RememberMealGroup
      // must remain the flag.
      return RememberMealGroup(
        success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value:RememberMealGroup
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
