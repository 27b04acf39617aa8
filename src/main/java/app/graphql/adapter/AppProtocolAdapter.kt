/*
 * Converts between AppProtocolData and a JSON object holding a single required appProtocolV1
 * object, passing that nested object to AppInfoAdapter through obj() in both directions. Neither
 * method opens or closes the outer object itself, so the caller places the reader inside it and
 * closes it afterwards.
 */
package app.graphql.adapter

import app.order3.AppProtocolData
import app.order3.AppProtocolV1
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

public object AppProtocolAdapter : Adapter<AppProtocolData> {
  public val FIELD_NAMES: List<String> = listOf("appProtocolV1")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AppProtocolData {
    var _appProtocolV1: AppProtocolV1? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _appProtocolV1 = AppInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val appProtocolV1_ = _appProtocolV1
    if (appProtocolV1_ == null) {
      // throwMissingField never returns normally, which is what lets appProtocolV1_ reach
      // AppProtocolData as non-null.
      throwMissingField(reader, "appProtocolV1")
    }
    return AppProtocolData(appProtocolV1_)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppProtocolData,
  ) {
    writer.name("appProtocolV1")
    AppInfoAdapter.obj().toJson(writer, customScalarAdapters, value.appProtocolV1)
  }
}
