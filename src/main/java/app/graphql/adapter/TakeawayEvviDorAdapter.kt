/*
 * Wraps the takeaway gift user order result, a single required object under
 * takeawayGiftUserOrderWithUIDetailV1. That object is read and written as TakeawayEvviDorDetail
 * through OptionsAdapter.
 */
package app.graphql.adapter

import app.order3.TakeawayEvviDorDetail
import app.order3.TakeawayGiftUserOrderData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object TakeawayEvviDorAdapter : Adapter<TakeawayGiftUserOrderData> {
   val RESPONSE_FIELDS: List<String> = listOf("takeawayGiftUserOrderWithUIDetailV1")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): TakeawayGiftUserOrderData {
      var _takeawayGiftUserOrderWithUIDetailV1: TakeawayEvviDorDetail? = null
      while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            // obj() wraps OptionsAdapter so that it handles the nested JSON object. Without
            // nullable(), a JSON null is not turned into null here.
            0 -> _takeawayGiftUserOrderWithUIDetailV1 =
               OptionsAdapter.obj().fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // A response without this key is reported through throwMissingField before
      // TakeawayGiftUserOrderData is built.
      if (_takeawayGiftUserOrderWithUIDetailV1 == null) {
         throwMissingField(reader, "takeawayGiftUserOrderWithUIDetailV1")
      }
      return TakeawayGiftUserOrderData(
         takeawayGiftUserOrderWithUIDetailV1 = _takeawayGiftUserOrderWithUIDetailV1,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TakeawayGiftUserOrderData,
   ) {
      writer.name("takeawayGiftUserOrderWithUIDetailV1")
      // The nested detail is written through the same wrapped adapter that reads it, so the output
      // format matches the input format.
      OptionsAdapter.obj().toJson(writer, customScalarAdapters, value.takeawayGiftUserOrderWithUIDetailV1)

   }
}
