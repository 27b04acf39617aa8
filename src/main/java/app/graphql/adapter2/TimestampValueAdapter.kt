package app.graphql.adapter2

import app.model4.PermanentUnregisterTime
import app.order3.BuilderHelpers
import app.ui5.ListUtils
import app.ui5.throwMissingField
import graphql.Adapters
import graphql.CustomScalarAdapters
import graphql.ResponseAdapter
import json.JsonReader
import json.JsonWriter

object TimestampValueAdapter : ResponseAdapter<PermanentUnregisterTime> {
  /**
   * Order fixes the branch indices: 0 is nanos, 1 is seconds.
   */
  val fieldNames: List<String> = ListUtils.listOf("nanos", "seconds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PermanentUnregisterTime { 
    var builder0: Int? = null
    var builder1: String? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        0 -> builder0 = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
        1 -> builder1 = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both parts required. Example: {"nanos": 0, "seconds": "90"} yields nanos = 0 and seconds =
    // "90"; seconds is kept as text.
    return PermanentUnregisterTime(
      nanos = builder0 ?: throwMissingField(reader, "nanos"),
      seconds = builder1 ?: throwMissingField(reader, "seconds")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PermanentUnregisterTime,
  ) { 
    writer.name("nanos")
    // writes the int value, then the name of the next field
    BuilderHelpers.writeIntAdapter(value.nanos, Adapters.intAdapter, writer, customScalarAdapters,
        "seconds")
    // The helper already wrote the "seconds" name, so adding writer.name here would duplicate the
    // key.
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}
