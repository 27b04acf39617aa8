package app.graphql.adapter

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.ui5.ListUtils

/**
 * Reads and writes a CustomerServiceInfo in which all three fields are optional.
 */
object CustomerServiceAdapter2 : ResponseAdapter<app.order3.CustomerServiceInfo> {
  private val RESPONSE_NAMES = ListUtils.responseNames("customerServicePhone", "onlineCustomerServiceArea", "onlineCustomerServiceLink")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.CustomerServiceInfo {
    var _customerServicePhone: String? = null
    var _onlineCustomerServiceArea: String? = null
    var _onlineCustomerServiceLink: String? = null

    // Any result other than 0, 1 or 2 breaks out of the loop. No required field is checked, so the
    // return sits after the loop.
    outer@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _customerServicePhone = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        }
        1 -> {
          _onlineCustomerServiceArea = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        }
        2 -> {
          _onlineCustomerServiceLink = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        }
        else -> break@outer
      }
    }

    // Keys never seen stay null and nothing throws, so an object with none of these names gives
    // three nulls.
    return app.order3.CustomerServiceInfo(
      customerServicePhone = _customerServicePhone,
      onlineCustomerServiceArea = _onlineCustomerServiceArea,
      onlineCustomerServiceLink = _onlineCustomerServiceLink
    )
  }

  /**
   * Null fields are still written by name and handed to stringAdapter as they are.
   */
  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.CustomerServiceInfo) {
    writer.name("customerServicePhone")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.customerServicePhone)

    writer.name("onlineCustomerServiceArea")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.onlineCustomerServiceArea)

    writer.name("onlineCustomerServiceLink")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.onlineCustomerServiceLink)
  }
}
