/*
 * Converts three optional customer-service strings between JSON and ExtraInfo2. Every field goes
 * through NullableStringAdapter and none is required, so a missing name leaves that property null.
 * toJson writes all three names even when a value is null.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.ExtraInfo2
import com.apollographql.apollo.api.NullableStringAdapter

object ServiceContactAdapter : Adapter<ExtraInfo2> {
  private val RESPONSE_NAMES = listOf("customerServicePhone", "onlineCustomerServiceArea",
      "onlineCustomerServiceLink")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraInfo2
      {

    // All three locals start as null, and each one changes only if its name appears in the input.
    var customerServicePhone: String? = null
    var onlineCustomerServiceArea: String? = null
    var onlineCustomerServiceLink: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> customerServicePhone = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        1 -> onlineCustomerServiceArea = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        2 -> onlineCustomerServiceLink = NullableStringAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // There are no throwMissingField checks here, so an empty object with none of the three names
    // still yields an ExtraInfo2 whose fields are all null.
    return ExtraInfo2(
      customerServicePhone = customerServicePhone,
      onlineCustomerServiceArea = onlineCustomerServiceArea,
      onlineCustomerServiceLink = onlineCustomerServiceLink,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ExtraInfo2) {
    writer.name("customerServicePhone")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.customerServicePhone)
    writer.name("onlineCustomerServiceArea")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.onlineCustomerServiceArea)
    writer.name("onlineCustomerServiceLink")
    NullableStringAdapter.toJson(writer, customScalarAdapters,
        value.onlineCustomerServiceLink)
  }
}
