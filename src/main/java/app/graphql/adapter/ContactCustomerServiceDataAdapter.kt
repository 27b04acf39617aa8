/*
 * Reads and writes the response data that carries a single contactCustomerServiceV1 object. In
 * both directions it hands the nested object to ContactInfoAdapter through obj(), which handles
 * opening and closing that object.
 */
package app.graphql.adapter

import app.order3.ContactCustomerService
import app.order3.ContactCustomerServiceData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object ContactCustomerServiceDataAdapter : Adapter<ContactCustomerServiceData>
      {
  private val responseNames = listOf<String>(
    "contactCustomerServiceV1"
  )

  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContactCustomerServiceData {
    var _contactCustomerServiceV1: ContactCustomerService? = null
    while (true) {
      when (reader.selectName(responseNames)) {
        // Any other selectName result ends the loop, so the one field must appear before then, or
        // the check below calls throwMissingField.
        0 -> _contactCustomerServiceV1 = ContactInfoAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    val __contactCustomerServiceV1 = _contactCustomerServiceV1
    if (__contactCustomerServiceV1 == null) {
      throwMissingField(reader, "contactCustomerServiceV1")
    }
    return ContactCustomerServiceData(
      contactCustomerServiceV1 = __contactCustomerServiceV1,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ContactCustomerServiceData
  ) {
    writer.name("contactCustomerServiceV1")
    // Writing uses the same obj() wrapper as reading, so the nested object keeps the shape
    // fromJson expects.
    ContactInfoAdapter.obj().toJson(writer, customScalarAdapters, value.contactCustomerServiceV1)
  }
}
