/*
 * Reads and writes a single required boolean, hasNewInMail, as an InMailStatus. The loop ends at
 * the first selectName result other than 0, and a missing or null flag reaches throwMissingField
 * before the constructor call. Writing emits just the one key.
 */
package app.graphql.adapter2

import app.model4.InMailStatus
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object HasNewInMailAdapter :
  Adapter<InMailStatus> {
  private val RESPONSE_NAMES: List<String> = listOf("hasNewInMail")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InMailStatus {
    var hasNewInMail: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNewInMail = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (hasNewInMail == null) {
      throwMissingField(reader, "hasNewInMail")
    }
    // The flag is passed by position, so the constructor's first parameter has to remain the
    // boolean.
    return InMailStatus(
      hasNewInMail
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InMailStatus,
  ) {
    writer.name("hasNewInMail")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewInMail)
  }
}
