/*
 * Converts a priced alternative, with a name, a price held as a string and a PriceType, to and
 * from Alternative2. The type string is matched against the rawValue of each PriceType entry, and
 * toJson writes the entry's rawValue back. All three keys are required.
 */
package app.graphql.adapter

import api.input.PriceType
import app.order3.Alternative2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ProductItemAdapter3 : Adapter<Alternative2> {
   val RESPONSE_FIELDS: List<String> = listOf("name", "price", "type")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         Alternative2 {
      var _name: String? = null
      var _price: String? = null
      var _type: PriceType? = null
      loop@ while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _price = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> {
               // A JSON null for type fails at the !!, because no nullable adapter is used for
               // this field.
               val __type = reader.nextString()!!
               // A string that no entry carries as its rawValue falls back to UNKNOWN__, so
               // reading does not stop on an unlisted type. The original string is not kept, so
               // toJson writes the rawValue of UNKNOWN__ instead.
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
      // The lookup always falls back to UNKNOWN__, so _type is null here only when the type key
      // was absent.
      if (_type == null) {
         throwMissingField(reader, "type")
      }
      return Alternative2(
         name = _name,
         price = _price,
         type = _type,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Alternative2,
   ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("price")
      StringAdapter.toJson(writer, customScalarAdapters, value.price)

      writer.name("type")
      writer.value(value.type.rawValue)

   }
}
