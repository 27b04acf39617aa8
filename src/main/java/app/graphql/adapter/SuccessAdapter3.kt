/*
 * Reads and writes the result of a device push settings update as an object with one required
 * boolean, success.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UpdateDevicePushSettingsResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter

object SuccessAdapter3 : Adapter<UpdateDevicePushSettingsResult> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDevicePushSettingsResult {
        var success: Boolean? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Only index 0 has a branch, so a name outside the list or the end of the object
                // ends the loop; a missing success key goes to throwMissingField rather than
                // defaulting to false.
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UpdateDevicePushSettingsResult(
            success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDevicePushSettingsResult) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
}
