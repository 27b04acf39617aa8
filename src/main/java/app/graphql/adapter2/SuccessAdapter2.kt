/*
 * Reads and writes the single required boolean success as a CancelUnregisterUser. Parsing stops at
 * the first selectName result other than 0, and a missing or null success reaches
 * throwMissingField. The value is then passed by position to the constructor, and toJson writes
 * only that one key.
 */
package app.graphql.adapter2

import app.model4.CancelUnregisterUser
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object SuccessAdapter2 :
  Adapter<CancelUnregisterUser> {
  private val RESPONSE_NAMES: List<String> = listOf("success")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelUnregisterUser {
    // Kept nullable so that an absent key can be told apart from an explicit false before the
    // check below.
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
    return CancelUnregisterUser(
      success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelUnregisterUser,
  ) {
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
