package app.graphql.adapter

import app.order3.BuilderHelpers
import app.order3.CallNumberInfo
import app.ui5.throwMissingField

object QueueNumberAdapter : ResponseAdapter<CallNumberInfo> {
    /**
     * The branch numbers in fromJson follow this order.
     */
    val FIELD_NAMES = listOf("code", "enable", "isLoopWaitingNumber", "latestCallTime", "number", "waitingNumber")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CallNumberInfo) {
        writer.name("code")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("enable")
        BuilderHelpers.writeBooleanAdapter(value.enable, Adapters.booleanAdapter, writer, customScalarAdapters, "isLoopWaitingNumber")
        // Writes loopWaitingNumber and then the "latestCallTime" key. The next line writes that
        // key's value directly as a raw string.
        BuilderHelpers.writeBooleanAdapter(value.loopWaitingNumber, Adapters.booleanAdapter, writer, customScalarAdapters, "latestCallTime")
        writer.value(value.latestCallTime)
        writer.name("number")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.number)
        writer.name("waitingNumber")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.waitingNumber)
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
                0 -> code = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                1 -> enable = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> isLoopWaitingNumber = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                // Read with nextString()!! instead of the string adapter. A JSON null here throws
                // before the missing-field check can name the field.
                3 -> latestCallTime = reader.nextString()!!
                4 -> number = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                5 -> waitingNumber = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (code == null) throwMissingField(reader, "code")
        if (enable == null) throwMissingField(reader, "enable")
        // The JSON key is isLoopWaitingNumber, but the model property it fills is
        // loopWaitingNumber.
        if (isLoopWaitingNumber == null) throwMissingField(reader, "isLoopWaitingNumber")
        if (latestCallTime == null) throwMissingField(reader, "latestCallTime")
        if (number == null) throwMissingField(reader, "number")
        if (waitingNumber == null) throwMissingField(reader, "waitingNumber")
        return CallNumberInfo(
            code = code,
            latestCallTime = latestCallTime,
            number = number,
            waitingNumber = waitingNumber,
            enable = enable,
            loopWaitingNumber = isLoopWaitingNumber
        )
    }
}
