/*
 * Converts app.order3.ExtraInfo6, which holds three optional customer-service strings, to and from
 * JSON. Here fromJson leaves the loop with break@outer and builds the result after it. No key is
 * required, and any key that is absent stays null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import com.apollographql.apollo.api.StringAdapter

object CustomerServiceAdapter2 : Adapter<app.order3.ExtraInfo6> {
  private val RESPONSE_NAMES = ListUtils.listOf("customerServicePhone", "onlineCustomerServiceArea", "onlineCustomerServiceLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.ExtraInfo6 {
    var _customerServicePhone: String? = null
    var _onlineCustomerServiceArea: String? = null
    var _onlineCustomerServiceLink: String? = null

    outer@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          // NullableStringAdapter accepts a JSON null as well as a string, so an explicit null and
          // a missing key both end as null.
          _customerServicePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _onlineCustomerServiceArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        2 -> {
          _onlineCustomerServiceLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break@outer
      }
    }

    // Nothing is validated: an empty object yields an ExtraInfo6 whose three properties are all
    // null.
    return app.order3.ExtraInfo6(
      customerServicePhone = _customerServicePhone,
      onlineCustomerServiceArea = _onlineCustomerServiceArea,
      onlineCustomerServiceLink = _onlineCustomerServiceLink
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.ExtraInfo6) {
    // All three keys are always written, nulls included, so a key absent on input comes back out
    // as an explicit null.
    writer.name("customerServicePhone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerServicePhone)

    writer.name("onlineCustomerServiceArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.onlineCustomerServiceArea)

    writer.name("onlineCustomerServiceLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.onlineCustomerServiceLink)
  }
}
