package app.graphql.adapter2

import app.model4.InMailStatus
import app.ui5.throwMissingField

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object HasNewInMailAdapter :
  ResponseAdapter<InMailStatus> {
  private val RESPONSE_NAMES: List<String> = listOf("hasNewInMail")

  /**
   * The flag is required. An absent key makes throwMissingField end the parse instead of
   * defaulting to false.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InMailStatus {
    var hasNewInMail: Boolean? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> hasNewInMail = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (hasNewInMail == null) {
      throwMissingField(reader, "hasNewInMail")
    }
    return InMailStatus(
      hasNewInMail = hasNewInMail
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InMailStatus,
  ) {
    writer.name("hasNewInMail")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNewInMail)
  }
}
