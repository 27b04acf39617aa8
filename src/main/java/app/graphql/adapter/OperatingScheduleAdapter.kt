/*
 * Reads and writes an AvailableTime made of a list of Period objects and a list of Weekday enum
 * values. Both arrays are walked by hand. Each period goes through TimeRangeAdapter.obj(), and
 * each weekday string is matched against the Weekday raw values. Both fields are required, though
 * an empty array satisfies the check and gives an empty list.
 */
package app.graphql.adapter

import api.input.Weekday
import app.order3.AvailableTime
import app.order3.Period
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object OperatingScheduleAdapter : Adapter<AvailableTime> {
  private val RESPONSE_FIELDS = listOf("periods", "weekdays")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableTime {
    var periods: MutableList<Period>? = null
    var weekdays: MutableList<Weekday>? = null
    while(true) {
      when(reader.selectName(RESPONSE_FIELDS)) {
        0 -> periods = reader.beginArray().run {
					val adapterMut = TimeRangeAdapter.obj()
					// One obj() wrapper is made per array and reused for every element. endArray
					// runs only after hasNext reports that the last element has been consumed.
					mutableListOf<Period>().apply { while (hasNext()) { add(adapterMut.fromJson(reader, customScalarAdapters)) } }.also { endArray() }				}
        1 -> weekdays = reader.beginArray().run {
					// A string with no matching rawValue becomes Weekday.UNKNOWN__ instead of
					// failing. The original text is lost, so a later toJson writes UNKNOWN__'s
					// rawValue in its place.
					mutableListOf<Weekday>().apply { while (hasNext()) { add(StringAdapter.fromJson(reader, customScalarAdapters)!!.let { r -> Weekday.entries.firstOrNull { it.rawValue == r } ?: Weekday.UNKNOWN__ }) } }.also { endArray() }				}
        else -> break
      }
    }
    if (periods == null) throwMissingField(reader, "periods")
    if (weekdays == null) throwMissingField(reader, "weekdays")
    return AvailableTime(
        periods!!,
        weekdays!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableTime) {
    writer.name("periods")
    val periodsAdapter = TimeRangeAdapter.obj()
    writer.beginArray()
    value.periods.forEach {
      periodsAdapter.toJson(writer, customScalarAdapters, it)
    }
    writer.endArray()
    writer.name("weekdays")
    writer.beginArray()
    value.weekdays.forEach {
      // Weekdays are written as their raw strings, the inverse of the lookup in fromJson.
      writer.value(it.rawValue)
    }
    writer.endArray()
  }
}
