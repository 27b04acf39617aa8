package app.graphql.adapter

import app.order3.ArrivedReminderSetting
import app.ui5.ListUtils
import app.ui5.throwMissingField

object SuccessResultAdapter11 : ResponseAdapter<ArrivedReminderSetting> {
    private val RESPONSE_NAMES = ListUtils.fieldName("success")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ArrivedReminderSetting {
        var success: Boolean? = null

        while (true) {
            // Any key result other than success ends the loop; a repeated success key keeps its
            // last value.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent success is reported as a missing field rather than treated as false.
        if (success == null) {
            throwMissingField(reader, "success")
        }

        return ArrivedReminderSetting(
            success = success
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ArrivedReminderSetting
    ) {
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
