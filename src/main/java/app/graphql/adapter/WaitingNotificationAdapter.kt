package app.graphql.adapter

import api.input.NotificationType
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.JsonReader
import app.graphql.api.JsonWriter
import app.graphql.api.ResponseAdapter
import app.order3.RestaurantWaitingNumberUIV1
import app.ui5.throwMissingField

public object WaitingNotificationAdapter :
    ResponseAdapter<RestaurantWaitingNumberUIV1> {

  public val RESPONSE_NAMES: List<String> = listOf("isLoopWaitingNumber", "restaurantId", "text",
      "type")

  public override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      RestaurantWaitingNumberUIV1 {
    var isLoopWaitingNumber: Boolean? = null
    var restaurantId: String? = null
    var text: String? = null
    var type: NotificationType? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> isLoopWaitingNumber = Adapters.BooleanAdapter.read(reader, customScalarAdapters)
        1 -> restaurantId = Adapters.StringAdapter.read(reader, customScalarAdapters)
        2 -> text = Adapters.StringAdapter.read(reader, customScalarAdapters)
        // An unrecognized raw value becomes UNKNOWN__ instead of failing, so a type added later on
        // the server still parses. A null from nextString throws at !!.
        3 -> {
          val __type = reader.nextString()!!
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

    // type can only be null here when the key was absent, since branch 3 always assigns a value.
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

  public override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RestaurantWaitingNumberUIV1
  ) {
    writer.name("isLoopWaitingNumber")
    Adapters.BooleanAdapter.write(writer, customScalarAdapters, value.isLoopWaitingNumber)

    writer.name("restaurantId")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.restaurantId)

    writer.name("text")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.text)

    writer.name("type")
    // The enum is written as its rawValue. Reading into UNKNOWN__ discards the original string, so
    // writing back will not reproduce that input.
    writer.value(value.type.rawValue)
  }
}
