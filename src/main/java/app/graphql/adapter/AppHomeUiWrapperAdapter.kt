/*
 * Maps a JSON object with one nested "appHomeUIV1" object to HomeData and back, handing the nested
 * part to ExtraStatusBarsAdapter through obj(). Neither method opens the outer object, so callers
 * must already be inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.AppHomeUi
import app.order3.HomeData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object AppHomeUiWrapperAdapter : Adapter<HomeData> {
  val appHomeUiWrapperFields = listOf("appHomeUIV1")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeData {
    var appHomeUIV1: AppHomeUi? = null
    while (true) {
      // Keys are matched by index, so their order in the JSON does not matter; a repeated key
      // overwrites the earlier value, and any other result ends the loop.
      when (reader.selectName(appHomeUiWrapperFields)) {
        0 -> appHomeUIV1 = ExtraStatusBarsAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return HomeData(
      appHomeUIV1 = appHomeUIV1 ?: throwMissingField(reader, "appHomeUIV1")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeData,
  ) {
    writer.name("appHomeUIV1")
    ExtraStatusBarsAdapter.obj().toJson(writer, customScalarAdapters, value.appHomeUIV1)
  }
}
