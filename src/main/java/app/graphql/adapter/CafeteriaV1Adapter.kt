/*
 * Turns a JSON object holding one cafeteriaV1 member into CafeteriaV1Data and back, handing the
 * nested object to ShopAdapter wrapped by obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Cafeteria2
import app.order3.CafeteriaV1Data
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

public object CafeteriaV1Adapter : Adapter<CafeteriaV1Data> {
  public val FIELD_NAMES: List<String> = listOf("cafeteriaV1")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.CafeteriaV1Data {
    var cafeteriaV1: Cafeteria2? = null
    // Reads names until selectName returns something other than 0. A repeated cafeteriaV1 key
    // overwrites the earlier value, so the last one wins.
    loop@while (true) {
    when (reader.selectName(FIELD_NAMES)) {
      0 -> cafeteriaV1 = ShopAdapter.obj().fromJson(reader, customScalarAdapters)
      else -> break@loop
      }
    }
    // A missing member is reported through throwMissingField with the JSON name, before any data
    // object is built.
    if (cafeteriaV1 == null) {
      throwMissingField(reader, "cafeteriaV1")
    }
    return CafeteriaV1Data(
      cafeteriaV1 = cafeteriaV1
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: app.order3.CafeteriaV1Data,
  ) {
    writer.name("cafeteriaV1")
    ShopAdapter.obj().toJson(writer, customScalarAdapters, value.cafeteriaV1)
  }
}
