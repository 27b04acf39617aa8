/*
 * Converts DeliveryTime to and from a JSON object with a required boolean "enabled" and required
 * "endTime" and "startTime" strings. When writing, BuilderHelpers is given the "endTime" name
 * alongside the enabled value, so the writer calls must stay in this order.
 */
package app.graphql.adapter2

import app.model4.DeliveryTime
import app.order3.BuilderHelpers
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object TimeWindowAdapter : Adapter<DeliveryTime> {
  private val RESPONSE_NAMES: List<String> = listOf("enabled", "endTime", "startTime")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeliveryTime {
    var _enabled: Boolean? = null
    var _endTime: String? = null
    var _startTime: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Branch indices are positions in RESPONSE_NAMES: enabled is 0, endTime 1 and startTime 2.
        // The times are kept as strings, with no parsing or range check.
        0 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)

        1 -> _endTime = StringAdapter.fromJson(reader, customScalarAdapters)

        2 -> _startTime = StringAdapter.fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // All three fields are required, and a missing key sends its name to throwMissingField,
    // checking enabled first.
    val enabled = _enabled ?: throwMissingField(reader, "enabled")
    val endTime = _endTime ?: throwMissingField(reader, "endTime")
    val startTime = _startTime ?: throwMissingField(reader, "startTime")
    return DeliveryTime(
      enabled = enabled,
      endTime = endTime,
      startTime = startTime
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeliveryTime) {
    writer.name("enabled")
    // also writes the name of the next field
    BuilderHelpers.writeBooleanAdapter(value.enabled, BooleanAdapter, writer, customScalarAdapters, "endTime")
    // Only the endTime value is written here, because its name went to the helper call above; that
    // is why no writer.name precedes it.
    StringAdapter.toJson(writer, customScalarAdapters, value.endTime)
    writer.name("startTime")
    StringAdapter.toJson(writer, customScalarAdapters, value.startTime)
  }
}
