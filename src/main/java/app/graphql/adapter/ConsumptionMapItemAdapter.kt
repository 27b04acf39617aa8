/*
 * Wraps the consumptionMapItemUIDetailV1 result. fromJson reads that one key and hands its object
 * to CafeteriaInfoAdapter3 through obj(), and toJson writes it back the same way.
 */
package app.graphql.adapter

import app.order3.ConsumptionMapItemUIDetailV1
import app.order3.ConsumptionMapItemUIDetailV1Data
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ConsumptionMapItemAdapter : Adapter<ConsumptionMapItemUIDetailV1Data> {
  val FIELD_NAMES = listOf("consumptionMapItemUIDetailV1")

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): ConsumptionMapItemUIDetailV1Data {
    var consumptionMapItemUIDetailV1: ConsumptionMapItemUIDetailV1? = null
    // The loop ends once selectName stops returning 0. A duplicate key overwrites the earlier
    // value.
    while (reader.selectName(FIELD_NAMES) == 0) {
      consumptionMapItemUIDetailV1 = CafeteriaInfoAdapter3.obj().fromJson(reader, customScalarAdapters)
    }
    // A null here means the key never appeared, and missingField reports it by name.
    require(consumptionMapItemUIDetailV1 != null) {
      missingField(reader, "consumptionMapItemUIDetailV1")
    }
    return ConsumptionMapItemUIDetailV1Data(consumptionMapItemUIDetailV1)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConsumptionMapItemUIDetailV1Data
  ) {
    // Only the name/value pair is written, so the enclosing object must already be open.
    writer.name("consumptionMapItemUIDetailV1")
    CafeteriaInfoAdapter3.obj()
      .toJson(writer, customScalarAdapters, value.consumptionMapItemUIDetailV1)
  }
}
