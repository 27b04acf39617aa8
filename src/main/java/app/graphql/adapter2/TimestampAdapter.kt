/*
 * Maps a DeleteTime to a nanos and seconds pair, reading both keys in any order and writing nanos
 * first, with the seconds name emitted by the BuilderHelpers call. nanos goes through IntAdapter,
 * while seconds stays a String on both sides.
 */
package app.graphql.adapter2

import app.model4.DeleteTime
import app.order3.BuilderHelpers
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object TimestampAdapter : Adapter<DeleteTime> {
  val fieldNames: List<String> = ListUtils.listOf("nanos", "seconds")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      DeleteTime { 
    var nanos: Int? = null
    var seconds: String? = null
    while(true) {
      when(reader.selectName(fieldNames)) {
        // For {"seconds":"12","nanos":5} selectName gives 1 and then 0, producing DeleteTime(nanos
        // = 5, seconds = "12"), and an object holding only seconds reaches throwMissingField.
        0 -> nanos = IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> seconds = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return DeleteTime(
      nanos = nanos ?: throwMissingField(reader, "nanos"),
      seconds = seconds ?: throwMissingField(reader, "seconds")
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeleteTime,
  ) { 
    writer.name("nanos")
    // writes the int value, then the name of the next field
    BuilderHelpers.writeIntAdapter(value.nanos, IntAdapter, writer, customScalarAdapters,
        "seconds")
    // Writes just the value, because the helper above already wrote the seconds key.
    StringAdapter.toJson(writer, customScalarAdapters, value.seconds)
  }
}
