/*
 * Converts a JSON object of six required fields into a CallNumberInfo2 and back. code and number
 * are strings, waitingNumber is an Int, enable and isLoopWaitingNumber are booleans, and
 * latestCallTime is read as a raw string. fromJson gathers values by selectName index until the
 * result leaves 0 to 5, then checks each for null and builds the model. toJson writes all six
 * names in FIELD_NAMES order.
 */
package app.graphql.adapter

import app.order3.CallNumberInfo2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object QueueTicketAdapter : Adapter<CallNumberInfo2> {
    /**
     * Each position in this list is the branch number in fromJson. Reordering or inserting a name shifts
     * which variable a field lands in.
     */
    val FIELD_NAMES = listOf(
            "code",
            "enable",
            "isLoopWaitingNumber",
            "latestCallTime",
            "number",
            "waitingNumber"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallNumberInfo2 {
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
                // Unlike the other fields, latestCallTime is taken straight from reader.nextString(). A
                // null there throws NullPointerException at the !!.
                3 -> latestCallTime = reader.nextString()!!
                4 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> waitingNumber = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Each null local is reported to throwMissingField with its wire name, checked in
        // FIELD_NAMES order.
        if (code == null) throwMissingField(reader, "code")
        if (enable == null) throwMissingField(reader, "enable")
        if (isLoopWaitingNumber == null) throwMissingField(reader, "isLoopWaitingNumber")
        if (latestCallTime == null) throwMissingField(reader, "latestCallTime")
        if (number == null) throwMissingField(reader, "number")
        if (waitingNumber == null) throwMissingField(reader, "waitingNumber")

        // The constructor order differs from FIELD_NAMES: latestCallTime, number and waitingNumber
        // come before enable and isLoopWaitingNumber. The two Booleans sit side by side, so
        // swapping them would still compile and silently exchange their values.
        return CallNumberInfo2(code, latestCallTime, number, waitingNumber, enable, isLoopWaitingNumber)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallNumberInfo2) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("enable")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.enable)
        writer.name("isLoopWaitingNumber")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isLoopWaitingNumber)
        writer.name("latestCallTime")
        // latestCallTime is written with writer.value directly, with no adapter in between,
        // matching the raw nextString() read in fromJson.
        writer.value(value.latestCallTime)
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("waitingNumber")
        // waitingNumber goes through IntAdapter, so it is a JSON number on output, unlike number,
        // which is a string.
        IntAdapter.toJson(writer, customScalarAdapters, value.waitingNumber)
    }
}
