package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.model4.Phone2
import app.ui5.throwMissingField

//region OutputPhoneNumberAdapter2
object PhoneNumberAdapter2: ResponseAdapter<Phone2> {
  /**
   * countryCode is index 0 and number is index 1, matching the when branches.
   */
  private val RESPONSE_NAMES = listOf("countryCode", "number")

  override fun fromResponse(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Phone2 {
    var countryCode: Int? = null
    var number: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> countryCode = Adapters.intAdapter.fromResponse(reader, customScalarAdapters)
        1 -> number = Adapters.stringAdapter.fromResponse(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. The checks follow the loop, so key order in the JSON does not
    // matter.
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

  /**
   * countryCode is written as a JSON number and number as a string, mirroring the types read
   * above.
   */
  override fun toResponse(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Phone2) {
    writer.name("countryCode")
    Adapters.intAdapter.toResponse(writer, customScalarAdapters, value.countryCode)
    writer.name("number")
    Adapters.stringAdapter.toResponse(writer, customScalarAdapters, value.number)
  }
}
//endregion
