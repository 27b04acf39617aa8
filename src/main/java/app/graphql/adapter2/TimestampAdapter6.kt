package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.OperateDeletionAt

/**
 * Maps a nanos/seconds pair to OperateDeletionAt. seconds is read and written as a string and
 * never parsed here, so its digits pass through unchanged. nanos is read as an Int.
 */
object TimestampAdapter6 : ResponseAdapter<OperateDeletionAt> {
  private val FIELD_NAMES = listOf("nanos", "seconds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperateDeletionAt {
    var _nanos: Int? = null
    var seconds: String? = null

    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> _nanos = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both keys are required, and either one missing throws missingField.
    return OperateDeletionAt(
      nanos = _nanos ?: throw Adapters.missingField(reader, "nanos"),
      seconds = seconds ?: throw Adapters.missingField(reader, "seconds"),
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperateDeletionAt) {
    writer.name("nanos")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}
