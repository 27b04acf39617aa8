package app.graphql.adapter

import app.graphql.api.Adapter
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.json.JsonReader
import app.graphql.api.json.JsonWriter
import app.order3.UpdateDevicePushSettingsResult
import app.ui5.throwMissingField

/**
 * Maps UpdateDevicePushSettingsResult. Its one field, "success", is required, so a body without it
 * goes to throwMissingField rather than defaulting to false.
 */
object SuccessAdapter3 : Adapter<UpdateDevicePushSettingsResult> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDevicePushSettingsResult {
        var success: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> success = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateDevicePushSettingsResult(
            success = success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDevicePushSettingsResult) {
        writer.name("success")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
