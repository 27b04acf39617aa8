/*
 * Reads and writes a two-field object, id and name, as MealTableInfo2, with both fields required
 * strings.
 */
package app.graphql.adapter

import app.order3.MealTableInfo2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object IdNameAdapter3 : Adapter<MealTableInfo2> {
   /**
    * The order matters: index 0 maps to id and index 1 maps to name in fromJson.
    */
   val RESPONSE_FIELDS: List<String> = listOf("id", "name")

   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
         MealTableInfo2 {
      var _id: String? = null
      var _name: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // Both keys must be present, and a missing key is reported through throwMissingField. For
      // example, an object holding only id fails on name.
      if (_id == null) {
         throwMissingField(reader, "id")
      }
      if (_name == null) {
         throwMissingField(reader, "name")
      }
      return MealTableInfo2(
         id = _id,
         name = _name,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MealTableInfo2,
   ) {
      // toJson writes id and then name, matching the order of RESPONSE_FIELDS.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

   }
}
