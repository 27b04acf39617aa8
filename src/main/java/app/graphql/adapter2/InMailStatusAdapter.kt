package app.graphql.adapter2

import app.model4.InMailStatus
import app.model4.InMailStatusData

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING") object InMailStatusAdapter :
  ResponseAdapter<InMailStatusData> {
  private val RESPONSE_NAMES: List<String> = listOf("inMailStatus")

  /**
   * Unlike the other adapters here, nothing is required. An absent key and a JSON null both leave
   * inMailStatus null, and toJson writes null back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InMailStatusData {
    var inMailStatus: InMailStatus? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> inMailStatus = Adapters.nullable(Adapters.responseAdapter(HasNewInMailAdapter)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return InMailStatusData(
      inMailStatus = inMailStatus
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InMailStatusData,
  ) {
    writer.name("inMailStatus")
    Adapters.nullable(Adapters.responseAdapter(HasNewInMailAdapter)).toJson(writer,
        customScalarAdapters, value.inMailStatus)
  }
}
