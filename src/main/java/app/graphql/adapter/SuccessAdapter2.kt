package app.graphql.adapter

import app.order3.UpdateDeviceAppActiveResult
import app.ui5.throwMissingField

object SuccessAdapter2 : ResponseAdapter<UpdateDeviceAppActiveResult> {
    val FIELD_NAMES = listOf("success")

    /**
     * A response without success, or with success null, goes to throwMissingField rather than
     * being read as false.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceAppActiveResult {
        var success: Boolean? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // Only index 0 is a known field, and any other result ends the loop.
                0 -> success = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (success == null) throwMissingField(reader, "success")
        return UpdateDeviceAppActiveResult(
            success = success
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceAppActiveResult) {
        writer.name("success")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
