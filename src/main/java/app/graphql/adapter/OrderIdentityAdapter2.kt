/*
 * Reads and writes CreateUserOrderV2, which holds an optional identityToken and a required
 * orderNo.
 */
package app.graphql.adapter

import app.order3.CreateUserOrderV2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object OrderIdentityAdapter2 : Adapter<CreateUserOrderV2> {
   val RESPONSE_FIELDS: List<String> = listOf("identityToken", "orderNo")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): CreateUserOrderV2 {
      var _identityToken: String? = null
      var _orderNo: String? = null
      while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            // identityToken may be absent or JSON null, and in either case it stays null.
            0 -> _identityToken = NullableStringAdapter.fromJson(reader,
                customScalarAdapters)
            1 -> _orderNo = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
         }
      }
      // orderNo is required. A response holding only identityToken is reported through
      // throwMissingField instead of producing an order without a number.
      if (_orderNo == null) {
         throwMissingField(reader, "orderNo")
      }
      return CreateUserOrderV2(
         identityToken = _identityToken,
         orderNo = _orderNo,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreateUserOrderV2,
   ) {
      // This key is written even when the token is null, so the output always carries both keys.
      writer.name("identityToken")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.identityToken)

      writer.name("orderNo")
      StringAdapter.toJson(writer, customScalarAdapters, value.orderNo)

   }
}
