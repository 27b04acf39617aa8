/*
 * Converts OperationDay, seven required booleans with one per weekday, to and from a JSON object.
 * fromJson reads each day into a nullable local by its index in RESPONSE_NAMES and ends the loop
 * on any other index. It then checks the seven locals in list order before building OperationDay.
 * toJson writes the seven names in that same order.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.OperationDay
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

public object WeekdaysAdapter : Adapter<OperationDay> {
  /**
   * The list is alphabetical, not in week order: index 0 is "friday", 1 is "monday" and 6 is
   * "wednesday". The when branches depend on these positions.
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
    var friday: Boolean? = null
    var monday: Boolean? = null
    var saturday: Boolean? = null
    var sunday: Boolean? = null
    var thursday: Boolean? = null
    var tuesday: Boolean? = null
    var wednesday: Boolean? = null

    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> friday = BooleanAdapter.fromJson(reader, customScalarAdapters)
        1 -> monday = BooleanAdapter.fromJson(reader, customScalarAdapters)
        2 -> saturday = BooleanAdapter.fromJson(reader, customScalarAdapters)
        3 -> sunday = BooleanAdapter.fromJson(reader, customScalarAdapters)
        4 -> thursday = BooleanAdapter.fromJson(reader, customScalarAdapters)
        5 -> tuesday = BooleanAdapter.fromJson(reader, customScalarAdapters)
        6 -> wednesday = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A false day is valid. Only a day that is absent or null is reported, and friday is checked
    // first.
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

    // The seven values are passed positionally in alphabetical order. This relies on OperationDay
    // declaring its parameters as friday, monday, saturday, sunday, thursday, tuesday, wednesday.
    // Any other declaration order would put days into the wrong fields.
    return OperationDay(
      friday,
      monday,
      saturday,
      sunday,
      thursday,
      tuesday,
      wednesday
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OperationDay,
  ) {
    // Output follows the same alphabetical order as RESPONSE_NAMES, so each key is written at the
    // position its index in that list gives.
    writer.name("friday")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.friday)
    writer.name("monday")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.monday)
    writer.name("saturday")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.saturday)
    writer.name("sunday")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.sunday)
    writer.name("thursday")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.thursday)
    writer.name("tuesday")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.tuesday)
    writer.name("wednesday")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.wednesday)
  }
}
