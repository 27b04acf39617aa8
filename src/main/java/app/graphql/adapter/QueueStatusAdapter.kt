/*
 * Converts a CallNumberInfo3 to and from a JSON object with six required fields: two booleans, one
 * Int and three strings. fromJson reads them in any order into locals, checks each one after the
 * loop, and builds the object with named arguments. toJson writes them in the order of the name
 * table, using BuilderHelpers for the two booleans.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BuilderHelpers
import app.order3.CallNumberInfo3
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object QueueStatusAdapter : Adapter<CallNumberInfo3> {
  /**
   * Each name's position in this list is its case number in the when below. Reordering the list
   * changes which local each field lands in.
   */
  private val FIELD_NAMES: List<String> = listOf(
    "code",
    "enable",
    "isLoopWaitingNumber",
    "latestCallTime",
    "number",
    "waitingNumber"
  )
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CallNumberInfo3 {
    var code: String? = null
    var enable: Boolean? = null
    var isLoopWaitingNumber: Boolean? = null
    var latestCallTime: String? = null
    var number: String? = null
    var waitingNumber: Int? = null
    while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> enable = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> isLoopWaitingNumber = BooleanAdapter.fromJson(reader, customScalarAdapters)
        // latestCallTime is taken as a bare string with !! rather than through StringAdapter, so a
        // JSON null fails here, before the missing-field check.
        3 -> latestCallTime = reader.nextString()!!
        4 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> waitingNumber = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (code == null) {
      throwMissingField(reader, "code")
    }
    if (enable == null) {
      throwMissingField(reader, "enable")
    }
    if (isLoopWaitingNumber == null) {
      throwMissingField(reader, "isLoopWaitingNumber")
    }
    if (latestCallTime == null) {
      throwMissingField(reader, "latestCallTime")
    }
    if (number == null) {
      throwMissingField(reader, "number")
    }
    if (waitingNumber == null) {
      throwMissingField(reader, "waitingNumber")
    }
    // The JSON name "enable" is stored in the property isEnable; named arguments keep each value
    // on its own parameter.
    return CallNumberInfo3(
      code = code,
      isEnable = enable,
      isLoopWaitingNumber = isLoopWaitingNumber,
      latestCallTime = latestCallTime,
      number = number,
      waitingNumber = waitingNumber,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CallNumberInfo3,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    // After this name, the next two helper calls leave the writer ready for latestCallTime's value
    // without a separate name call.
    writer.name("enable")
    // each helper call writes the value, then the next field's name
    BuilderHelpers.writeBooleanAdapter(value.isEnable, BooleanAdapter, writer, customScalarAdapters,
        "isLoopWaitingNumber")
    BuilderHelpers.writeBooleanAdapter(value.isLoopWaitingNumber,
        BooleanAdapter, writer, customScalarAdapters, "latestCallTime")
    // The value is written as a raw string, mirroring how fromJson reads it.
    writer.value(value.latestCallTime)
    writer.name("number")
    StringAdapter.toJson(writer, customScalarAdapters, value.number)
    writer.name("waitingNumber")
    IntAdapter.toJson(writer, customScalarAdapters, value.waitingNumber)
  }
}
