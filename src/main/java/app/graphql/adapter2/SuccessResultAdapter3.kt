/*
 * Reads and writes a RememberLastOrderAddress as the body of a JSON object holding one required
 * success flag.
 */
package app.graphql.adapter2

import app.model4.RememberLastOrderAddress
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.BooleanAdapter

object SuccessResultAdapter3 : Adapter<RememberLastOrderAddress> {
  val fieldNames: List<String> = ListUtils.listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RememberLastOrderAddress { 
    var success: Boolean? = null
    // Keeps reading while selectName returns 0, so a key given twice leaves the last value, and an
    // object without success reaches throwMissingField.
    while(reader.selectName(fieldNames) == 0) {
      success = BooleanAdapter.fromJson(reader, customScalarAdapters)
    }
    // Built with a positional argument, which relies on success being the constructor's first
    // parameter.
    return RememberLastOrderAddress(
      success ?: throwMissingField(reader, "success")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RememberLastOrderAddress,
  ) { 
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
