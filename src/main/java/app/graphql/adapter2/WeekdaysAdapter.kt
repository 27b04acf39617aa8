package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.ResponseAdapter
import app.json.JsonReader
import app.json.JsonWriter
import app.model4.OperationDay
import app.ui5.throwMissingField

public object WeekdaysAdapter : ResponseAdapter<OperationDay> {
  /**
   * Names are alphabetical, not Monday-first. selectName returns the position here, so index 0 is
   * friday and 6 is wednesday. Keep this list and the when branches in step.
   */
  private val RESPONSE_NAMES: List<String> =
      listOf("friday",
      "monday",
      "saturday",
      "sunday",
      "thursday",
      "tuesday",
      "wednesday",
      )

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      OperationDay {
    // Each day starts null so that an absent key can be told apart from false.
    var friday: Boolean? = null
    var monday: Boolean? = null
    var saturday: Boolean? = null
    var sunday: Boolean? = null
    var thursday: Boolean? = null
    var tuesday: Boolean? = null
    var wednesday: Boolean? = null

    // A repeated day key overwrites the earlier value. Any selectName result outside 0..6 ends the
    // loop.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> friday = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> monday = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> saturday = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> sunday = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> thursday = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> tuesday = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> wednesday = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // All seven days are required. A missing day is never taken as false.
    if (friday == null) {
      throwMissingField(reader, "friday")
    }

    if (monday == null) {
      throwMissingField(reader, "monday")
    }

    if (saturday == null) {
      throwMissingField(reader, "saturday")
    }

    if (sunday == null) {
      throwMissingField(reader, "sunday")
    }

    if (thursday == null) {
      throwMissingField(reader, "thursday")
    }

    if (tuesday == null) {
      throwMissingField(reader, "tuesday")
    }

    if (wednesday == null) {
      throwMissingField(reader, "wednesday")
    }

    return OperationDay(
      friday = friday,
      monday = monday,
      saturday = saturday,
      sunday = sunday,
      thursday = thursday,
      tuesday = tuesday,
      wednesday = wednesday
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OperationDay,
  ) {
    // Written in the same alphabetical order as RESPONSE_NAMES, so the output key order matches
    // the read order.
    writer.name("friday")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.friday)
    writer.name("monday")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.monday)
    writer.name("saturday")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.saturday)
    writer.name("sunday")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.sunday)
    writer.name("thursday")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.thursday)
    writer.name("tuesday")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.tuesday)
    writer.name("wednesday")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.wednesday)
  }
}
