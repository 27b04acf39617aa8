/*
 * Reads and writes Alternative4: a name and a price as required strings, and a required PriceType
 * found by its rawValue. toJson emits the three keys in the same order as RESPONSE_FIELDS and
 * writes the type as its rawValue.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.Alternative4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ProductItemDetailAdapter : Adapter<Alternative4> {
   val RESPONSE_FIELDS: List<String> = listOf("name", "price", "type")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         Alternative4 {
      var _name: String? = null
      var _price: String? = null
      var _type: PriceType? = null
      loop@ while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> {
               // The !! rejects a JSON null for type.
               val __type = reader.nextString()!!
               // An unmatched string becomes UNKNOWN__ instead of failing, and the received text
               // is dropped. Writing such an object back emits the rawValue of UNKNOWN__.
               _type = PriceType.entries.find { it.rawValue == __type }
               if (_type == null) _type = PriceType.UNKNOWN__
            }
            else -> break@loop
         }
      }
      if (_name == null) {
         throwMissingField(reader, "name")
      }
      if (_price == null) {
         throwMissingField(reader, "price")
      }
      // Because of that fallback, this check fires only when the type key is missing from the
      // object.
      if (_type == null) {
         throwMissingField(reader, "type")
      }
      return Alternative4(
         name = _name,
         price = _price,
         type = _type,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Alternative4,
   ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("price")
      StringAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("type")
      writer.value(value.type.rawValue)

   }
}
