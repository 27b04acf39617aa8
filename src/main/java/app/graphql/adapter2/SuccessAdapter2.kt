package app.graphql.adapter2

import app.model4.CancelUnregisterUser
import app.ui5.throwMissingField

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object SuccessAdapter2 :
  ResponseAdapter<CancelUnregisterUser> {
  private val RESPONSE_NAMES: List<String> = listOf("success")

  /**
   * This holds a single required Boolean. An absent "success" throws rather than being read as
   * false.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CancelUnregisterUser {
    var success: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (success == null) {
      throwMissingField(reader, "success")
    }
    return CancelUnregisterUser(
      success = success
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelUnregisterUser,
  ) {
    writer.name("success")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
