package app.graphql.adapter

import api.input.ConsumptionMapItemOperatingButtonType
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.OnlineOrderingInfo
import app.order3.OperatingButton
import app.ui5.throwMissingField

/**
 * Maps OperatingButton. type is required, and onlineOrderingInfo stays null when absent.
 */
object OrderTypeInfoAdapter : ResponseAdapter<OperatingButton> {
    val RESPONSE_NAMES = listOf(
        "onlineOrderingInfo",
        "type",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OperatingButton {
        var onlineOrderingInfo: OnlineOrderingInfo? = null
        var type: ConsumptionMapItemOperatingButtonType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> onlineOrderingInfo = Adapters.nullable(
                    Adapters.notNull(MenuCalendarIdAdapter)
                ).fromJson(reader, customScalarAdapters)
                // nextString()!! throws if the reader yields null. An unrecognised raw value
                // becomes UNKNOWN__ instead of failing, and the original string is not kept.
                1 -> type = reader.nextString()!!.let { ConsumptionMapItemOperatingButtonType.entries.find { entry -> entry.rawValue == it } ?: ConsumptionMapItemOperatingButtonType.UNKNOWN__ }
                else -> break
            }
        }

        return OperatingButton(
            onlineOrderingInfo = onlineOrderingInfo,
            type = type ?: throwMissingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OperatingButton) {
        writer.name("onlineOrderingInfo")
        Adapters.nullable(Adapters.notNull(MenuCalendarIdAdapter)).toJson(writer, customScalarAdapters, value.onlineOrderingInfo)
        writer.name("type")
        // Writes the enum's rawValue. A button read as UNKNOWN__ goes out with UNKNOWN__'s own
        // rawValue, not the string received.
        writer.value(value.type.rawValue)
    }
}
