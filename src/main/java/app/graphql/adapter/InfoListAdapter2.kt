/*
 * Maps a payment info object holding two lists, extraInfos and infos, to and from PaymentInfo. The
 * optional extraInfos list goes through BuilderHelpers with KeyValueItemsAdapter2 in both
 * directions. The required infos array is read and written one element at a time with
 * KeyValueAdapter9.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.PaymentInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.order3.ExtraInfo
import app.order3.Info

object InfoListAdapter2 : Adapter<PaymentInfo> {
   val RESPONSE_FIELDS: List<String> = listOf("extraInfos", "infos")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         PaymentInfo {
      var _extraInfos: List<ExtraInfo>? = null
      var _infos: List<Info>? = null
      while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            // No null check follows for extraInfos, so an absent key leaves it null in the result.
            0 -> _extraInfos =
               BuilderHelpers.fromJsonType(KeyValueItemsAdapter2.obj(), reader, customScalarAdapters)
            // The array is built in a local list and assigned only after endArray returns, so
            // _infos stays null unless the whole array was read. An empty array gives an empty
            // list, which passes the required check.
            1 -> {
               val __infos = mutableListOf<Info>()
               reader.beginArray()
               while (reader.hasNext()) {
                  __infos.add(KeyValueAdapter9.obj().fromJson(reader, customScalarAdapters))
               }
               reader.endArray()
               _infos = __infos
            }
            else -> break
         }
      }
      if (_infos == null) {
         throwMissingField(reader, "infos")
      }
      return PaymentInfo(
         extraInfos = _extraInfos,
         infos = _infos,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentInfo,
   ) {
      writer.name("extraInfos")
      BuilderHelpers.toAdapterFromType(KeyValueItemsAdapter2.obj()).toJson(writer,
          customScalarAdapters, value.extraInfos)

      writer.name("infos")
      // The element adapter is created once and reused for every item, and an empty list is
      // written as [].
      val infoAdapter = KeyValueAdapter9.obj()
      writer.beginArray()
      for (info in value.infos) {
         infoAdapter.toJson(writer, customScalarAdapters, info)
      }
      writer.endArray()

   }
}
