/*
 * Converts a phone number, held as an integer country code plus a string number, between JSON and
 * Phone2. Both fields must be present when reading, and writing always emits countryCode before
 * number.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.Phone2
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

//region OutputPhoneNumberAdapter2
object PhoneNumberAdapter2: Adapter<Phone2> {
  private val RESPONSE_NAMES = listOf("countryCode", "number")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Phone2 {
    var countryCode: Int? = null
    var number: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // countryCode is read with IntAdapter as a JSON integer, while number stays a string, so
        // any leading zeros in the number survive.
        0 -> countryCode = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The check comes after the loop, so either field may appear first in the JSON.
    if (countryCode == null) {
      throwMissingField(reader, "countryCode")
    }
    if (number == null) {
      throwMissingField(reader, "number")
    }
    return Phone2(
      countryCode = countryCode,
      number = number
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Phone2) {
    writer.name("countryCode")
    IntAdapter.toJson(writer, customScalarAdapters, value.countryCode)
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
  }
}
//endregion
