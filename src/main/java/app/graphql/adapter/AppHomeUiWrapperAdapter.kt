package app.graphql.adapter

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.ResponseAdapter
import app.order3.AppHomeUi
import app.order3.HomeData
import app.ui5.throwMissingField

object AppHomeUiWrapperAdapter : ResponseAdapter<HomeData> {
  /**
   * There is one field, so only index 0 is handled. Any other selectName result ends the loop.
   */
  val appHomeUiWrapperFields = listOf("appHomeUIV1")

  @Suppress("NAME_SHADOWING")
  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): HomeData {
    var appHomeUIV1: AppHomeUi? = null
    while (true) {
      when (reader.selectName(appHomeUiWrapperFields)) {
        // The nested object is parsed by ExtraStatusBarsAdapter. write uses the same adapter, so
        // the shape is the same in both directions.
        0 -> appHomeUIV1 = Adapters.nonNull(ExtraStatusBarsAdapter).read(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return HomeData(
      appHomeUIV1 = appHomeUIV1 ?: throwMissingField(reader, "appHomeUIV1")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: HomeData,
  ) {
    writer.name("appHomeUIV1")
    Adapters.nonNull(ExtraStatusBarsAdapter).write(writer, customScalarAdapters, value.appHomeUIV1)
  }
}
