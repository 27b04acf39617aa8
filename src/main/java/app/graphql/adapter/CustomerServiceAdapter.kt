/*
 * Maps CustomerServiceInfo to and from a JSON object of three optional strings. fromJson fills
 * each string from its key through NullableStringAdapter, and toJson writes all three keys back.
 * ExtraInfoTextTypeAdapter wraps this adapter in obj().nullable() to handle its extraInfo member.
 */
package app.graphql.adapter

import app.order3.CustomerServiceInfo
import com.apollographql.apollo.api.NullableStringAdapter
import app.ui5.ListUtils
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object CustomerServiceAdapter: Adapter<CustomerServiceInfo> {
/**
 * The index of each name here is the value selectName returns, matching when branches 0 to 2.
 */
val RESPONSE_NAMES: List<String> = ListUtils.listOf("customerServicePhone", "onlineCustomerServiceArea",
      "onlineCustomerServiceLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerServiceInfo {
    var customerServicePhone: String? = null
    var onlineCustomerServiceArea: String? = null
    var onlineCustomerServiceLink: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customerServicePhone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> onlineCustomerServiceArea = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> onlineCustomerServiceLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // No field is checked for presence. A missing key leaves its variable null, so an empty object
    // {} yields a CustomerServiceInfo with all three values null.
    return CustomerServiceInfo(
      customerServicePhone = customerServicePhone,
      onlineCustomerServiceArea = onlineCustomerServiceArea,
      onlineCustomerServiceLink = onlineCustomerServiceLink,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerServiceInfo) {
    // Each key is written even when its value is null, so the output always carries all three
    // keys.
    writer.name("customerServicePhone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerServicePhone)
    writer.name("onlineCustomerServiceArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.onlineCustomerServiceArea)
    writer.name("onlineCustomerServiceLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.onlineCustomerServiceLink)
  }
}
