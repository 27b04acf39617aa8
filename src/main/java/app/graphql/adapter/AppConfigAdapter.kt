/*
 * Reads and writes an AppConfigV1Data object, which holds one required nested object that
 * FacePayAdapter handles through obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.AppConfig
import app.order3.AppConfigV1Data
import app.ui5.throwMissingField

internal object AppConfigAdapter: Adapter<AppConfigV1Data> {
  private val FIELD_NAMES = listOf("meicanAppConfigV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppConfigV1Data {
    var appConfigV1: AppConfig? = null
    while (true) {
      // selectName gives the index of the key in FIELD_NAMES, and any other result ends the loop.
      // If the key repeats, the later value replaces the earlier one.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> appConfigV1 =
            FacePayAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AppConfigV1Data(
      appConfigV1 = appConfigV1 ?: throwMissingField(reader, "meicanAppConfigV1")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AppConfigV1Data
  ) {
    // This adapter does not call beginObject, so the caller must already have opened the enclosing
    // JSON object, as obj() does for nested adapters.
    writer.name("meicanAppConfigV1")
    FacePayAdapter.obj().toJson(writer, customScalarAdapters,
        value.appConfigV1)
  }
}
