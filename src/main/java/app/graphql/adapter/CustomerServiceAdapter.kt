package app.graphql.adapter

import app.order3.CustomerServiceInfo
import app.ui5.ListUtils

/**
 * All three fields are optional. None is checked after the loop, so an absent field stays null.
 */
object CustomerServiceAdapter: ResponseAdapter<CustomerServiceInfo> {
val RESPONSE_NAMES: List<String> = ListUtils.of("customerServicePhone", "onlineCustomerServiceArea",
      "onlineCustomerServiceLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomerServiceInfo {
    var customerServicePhone: String? = null
    var onlineCustomerServiceArea: String? = null
    var onlineCustomerServiceLink: String? = null
    while (true) {
      // Fields decode with Adapters.text rather than Adapters.string, and toJson uses the same
      // adapter for each.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customerServicePhone = Adapters.text.fromJson(reader, customScalarAdapters)
        1 -> onlineCustomerServiceArea = Adapters.text.fromJson(reader, customScalarAdapters)
        2 -> onlineCustomerServiceLink = Adapters.text.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CustomerServiceInfo(
      customerServicePhone = customerServicePhone,
      onlineCustomerServiceArea = onlineCustomerServiceArea,
      onlineCustomerServiceLink = onlineCustomerServiceLink,
    )
  }

  /**
   * Fields are written in RESPONSE_NAMES order, each through the adapter that reads it.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomerServiceInfo) {
    writer.name("customerServicePhone")
    Adapters.text.toJson(writer, customScalarAdapters, value.customerServicePhone)
    writer.name("onlineCustomerServiceArea")
    Adapters.text.toJson(writer, customScalarAdapters, value.onlineCustomerServiceArea)
    writer.name("onlineCustomerServiceLink")
    Adapters.text.toJson(writer, customScalarAdapters, value.onlineCustomerServiceLink)
  }
}
