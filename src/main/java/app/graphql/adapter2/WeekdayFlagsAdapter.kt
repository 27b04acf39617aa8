/*
 * Maps OperationDaySchedule to and from a JSON object of seven required booleans, one for each
 * weekday. fromJson gathers the flags in any order through selectName, then requires every day to
 * be present. It builds the result from positional arguments in the alphabetical key order. toJson
 * writes the days in that same alphabetical order. Neither method opens or closes the enclosing
 * object, which the caller must have begun.
 */
package app.graphql.adapter2

import app.model4.OperationDaySchedule
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

internal object WeekdayFlagsAdapter : Adapter<OperationDaySchedule> {
    /**
     * The keys are sorted alphabetically, not in calendar order. Index 0 is friday and index 6 is
     * wednesday, and the when branches below follow these indices.
     */
    val RESPONSE_KEYS = listOf("friday", "monday", "saturday", "sunday", "thursday", "tuesday", "wednesday")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperationDaySchedule {
        // Each flag starts as null, so a day that never appears in the JSON can be told apart from
        // a day set to false.
        var friday: Boolean? = null
        var monday: Boolean? = null
        var saturday: Boolean? = null
        var sunday: Boolean? = null
        var thursday: Boolean? = null
        var tuesday: Boolean? = null
        var wednesday: Boolean? = null

        while (true) {
            // Example: for the input {"monday":true,"sunday":false,...}, selectName returns 1 for
            // monday and 3 for sunday. A key that repeats overwrites the earlier flag.
            when (reader.selectName(RESPONSE_KEYS)) {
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

        // missingField throws, so the first absent day in alphabetical order stops parsing. Later
        // days are then not checked.
        if (friday == null) {
            missingField(reader, "friday")
        }

        if (monday == null) {
            missingField(reader, "monday")
        }

        if (saturday == null) {
            missingField(reader, "saturday")
        }

        if (sunday == null) {
            missingField(reader, "sunday")
        }

        if (thursday == null) {
            missingField(reader, "thursday")
        }

        if (tuesday == null) {
            missingField(reader, "tuesday")
        }

        if (wednesday == null) {
            missingField(reader, "wednesday")
        }
        // The arguments are positional and follow the alphabetical key order: friday, monday,
        // saturday, sunday, thursday, tuesday, wednesday. Each value lands in whatever constructor
        // parameter holds that position, so both lists must stay aligned.
        return OperationDaySchedule(
            friday,
            monday,
            saturday,
            sunday,
            thursday,
            tuesday,
            wednesday
        )
    }

    /**
     * Writes all seven flags with fixed names in alphabetical order. Input order is not preserved.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperationDaySchedule) {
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
