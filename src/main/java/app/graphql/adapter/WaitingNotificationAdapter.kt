/*
 * Converts a restaurant waiting-number notice between JSON and RestaurantWaitingNumberUIV1: a loop
 * flag, a restaurant id, a text and a NotificationType. Three of the fields use built-in scalar
 * adapters. The type field is decoded by hand from its raw string and encoded back from rawValue.
 * All four fields are required on read.
 */
package app.graphql.adapter

import api.input.NotificationType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.RestaurantWaitingNumberUIV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

public object WaitingNotificationAdapter :
    Adapter<RestaurantWaitingNumberUIV1> {

  public val RESPONSE_NAMES: List<String> = listOf("isLoopWaitingNumber", "restaurantId", "text",
      "type")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RestaurantWaitingNumberUIV1 {
    var isLoopWaitingNumber: Boolean? = null
    var restaurantId: String? = null
    var text: String? = null
    var type: NotificationType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isLoopWaitingNumber = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> restaurantId = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
        3 -> {
          // If nextString yields null, the !! throws NullPointerException here, before the
          // missing-field check below is reached.
          val __type = reader.nextString()!!
          // The lookup compares rawValue across all entries. A string that matches none of them
          // becomes UNKNOWN__ instead of failing, so type is never left null once its key has been
          // seen.
          type = NotificationType.entries.firstOrNull { it.rawValue == __type } ?:
              NotificationType.UNKNOWN__
        }
        else -> break
      }
    }
    if (isLoopWaitingNumber == null) {
      throwMissingField(reader, "isLoopWaitingNumber")
    }

    if (restaurantId == null) {
      throwMissingField(reader, "restaurantId")
    }

    if (text == null) {
      throwMissingField(reader, "text")
    }

    if (type == null) {
      throwMissingField(reader, "type")
    }

    return RestaurantWaitingNumberUIV1(
      isLoopWaitingNumber = isLoopWaitingNumber,
      restaurantId = restaurantId,
      text = text,
      type = type
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RestaurantWaitingNumberUIV1
  ) {
    writer.name("isLoopWaitingNumber")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isLoopWaitingNumber)

    writer.name("restaurantId")
    StringAdapter.toJson(writer, customScalarAdapters, value.restaurantId)

    writer.name("text")
    StringAdapter.toJson(writer, customScalarAdapters, value.text)

    writer.name("type")
    // The type is written directly as a string. An UNKNOWN__ value writes UNKNOWN__'s own
    // rawValue, because the string that was originally read is not kept.
    writer.value(value.type.rawValue)
  }
}
