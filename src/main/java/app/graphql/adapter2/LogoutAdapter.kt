/*
 * Converts LogoutData, whose single required logout object is read and written through
 * SuccessResultAdapter6 wrapped by obj().
 */
package app.graphql.adapter2

import app.model4.LogoutData
import app.ui5.throwMissingField
import app.model4.LogoutResult
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

internal object LogoutAdapter : Adapter<LogoutData> {
  internal val FIELD_NAMES = listOf(
    "logout",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutData {
    var logout: LogoutResult? = null
    // The loop runs until selectName stops returning 0. A logout key seen twice keeps the last
    // object parsed.
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        // This is parsed through SuccessResultAdapter6. toJson uses the same wrapped adapter so written
        // output matches what fromJson reads.
        0 -> logout = SuccessResultAdapter6.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If no logout key was seen, throwMissingField receives the reader and the name in place of a
    // value.
    return LogoutData(
      logout = logout ?: throwMissingField(reader, "logout"),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoutData,
  ) {
    writer.name("logout")
    SuccessResultAdapter6.obj().toJson(writer, customScalarAdapters, value.logout)
  }
}
