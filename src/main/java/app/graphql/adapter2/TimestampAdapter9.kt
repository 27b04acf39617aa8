package app.graphql.adapter2

import app.graphql.adapter.Adapters
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.PublishTime
import app.ui5.throwMissingField

/**
 * Converts PublishTime. nanos is read as an Int and seconds as a String, and neither may be
 * absent.
 */
object TimestampAdapter9 : ResponseAdapter<PublishTime> {
  val FIELD_NAMES: List<String> = listOf(
      "nanos",
      "seconds"
  )
  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PublishTime {
    var nanos: Int? = null
    var seconds: String? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> nanos = Adapters.IntAdapter.read(reader, customScalarAdapters)
        1 -> seconds = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> {
          if (nanos == null) {
            throwMissingField(reader, "nanos")
          }
          if (seconds == null) {
            throwMissingField(reader, "seconds")
          }
          // For {"seconds": "42", "nanos": 500} the result is PublishTime(500, "42"). Argument
          // order follows the constructor, not the JSON order.
          return PublishTime(nanos, seconds)
        }
      }
    }
  }

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PublishTime
  ) {
    writer.name("nanos")
    Adapters.IntAdapter.write(writer, customScalarAdapters, value.nanos)
    writer.name("seconds")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.seconds)
  }
}
