package app.graphql.adapter

import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.JsonReader
import app.graphql.runtime.JsonWriter
import app.graphql.runtime.ResponseAdapter
import app.order3.Period
import app.ui5.throwMissingField

object TimeRangeAdapter : ResponseAdapter<Period> {
  /**
   * "end" comes before "start" here, so index 0 is end. Swapping the branches in read would swap
   * the two bounds.
   */
  val timeRangeFields = listOf("end", "start")

  @Suppress("NAME_SHADOWING")
  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Period {
    var end: String? = null
    var start: String? = null
    while (true) {
      when (reader.selectName(timeRangeFields)) {
        0 -> end = Adapters.StringAdapter.read(reader, customScalarAdapters)
        1 -> start = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both bounds are kept as the strings read, unparsed. A missing bound throws.
    return Period(
      end = end ?: throwMissingField(reader, "end"),
      start = start ?: throwMissingField(reader, "start")
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Period,
  ) {
    writer.name("end")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.end)
    writer.name("start")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.start)
  }
}
