/*
 * Serializes and parses CallNumberInfo: code, number and latestCallTime as strings, enable and
 * isLoopWaitingNumber as booleans, and waitingNumber as an int. Writing follows the FIELD_NAMES
 * order, with two BuilderHelpers calls each given the name of the key after their value. Reading
 * accepts the keys in any order and requires all six.
 */
package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.CallNumberInfo
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object QueueNumberAdapter : Adapter<CallNumberInfo> {
    /**
     * Positions must stay aligned with the numbered branches in fromJson. For example,
     * "latestCallTime" is index 3 and is read by the `3 ->` branch.
     */
    val FIELD_NAMES = listOf("code", "enable", "isLoopWaitingNumber", "latestCallTime", "number", "waitingNumber")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallNumberInfo) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("enable")
        // Both helper calls pass the following key, so "isLoopWaitingNumber" and "latestCallTime"
        // have no writer.name call of their own in this method.
        BuilderHelpers.writeBooleanAdapter(value.enable, BooleanAdapter, writer, customScalarAdapters, "isLoopWaitingNumber")
        BuilderHelpers.writeBooleanAdapter(value.isLoopWaitingNumber, BooleanAdapter, writer, customScalarAdapters, "latestCallTime")
        // latestCallTime is written as a raw JSON value rather than through StringAdapter. On read
        // it is taken from reader.nextString() directly.
        writer.value(value.latestCallTime)
        writer.name("number")
        StringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("waitingNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.waitingNumber)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CallNumberInfo {
        var code: String? = null
        var enable: Boolean? = null
        var isLoopWaitingNumber: Boolean? = null
        var latestCallTime: String? = null
        var number: String? = null
        var waitingNumber: Int? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> enable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isLoopWaitingNumber = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> latestCallTime = reader.nextString()!!
                4 -> number = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> waitingNumber = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (code == null) throwMissingField(reader, "code")
        if (enable == null) throwMissingField(reader, "enable")
        if (isLoopWaitingNumber == null) throwMissingField(reader, "isLoopWaitingNumber")
        if (latestCallTime == null) throwMissingField(reader, "latestCallTime")
        if (number == null) throwMissingField(reader, "number")
        if (waitingNumber == null) throwMissingField(reader, "waitingNumber")
        // The arguments are named, so their order can differ from FIELD_NAMES without effect on
        // which value goes where.
        return CallNumberInfo(
            code = code,
            latestCallTime = latestCallTime,
            number = number,
            waitingNumber = waitingNumber,
            enable = enable,
            isLoopWaitingNumber = isLoopWaitingNumber
        )
    }
}
