/*
 * Maps a JSON object with "end" and "start" strings to Period and back, with both required when
 * reading. The values are kept exactly as received; nothing here parses them or checks that start
 * comes before end.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Period
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter

object TimeRangeAdapter : Adapter<Period> {
  val timeRangeFields = listOf("end", "start")

  @Suppress("NAME_SHADOWING")
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Period {
    var end: String? = null
    var start: String? = null
    while (true) {
      // Index 0 is end and 1 is start, matching timeRangeFields; the order of the keys in the JSON
      // itself does not matter.
      when (reader.selectName(timeRangeFields)) {
        0 -> end = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> start = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Period(
      end = end ?: throwMissingField(reader, "end"),
      start = start ?: throwMissingField(reader, "start")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Period,
  ) {
    writer.name("end")
    StringAdapter.toJson(writer, customScalarAdapters, value.end)
    writer.name("start")
    StringAdapter.toJson(writer, customScalarAdapters, value.start)
  }
}
