/*
 * Converts between a JSON object holding a single "deviceId" string and an InitDeviceAppV1,
 * reading and writing that one field through StringAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import app.order3.InitDeviceAppV1

internal object DeviceIdAdapter : Adapter<InitDeviceAppV1> {
    /**
     * Returns a result only when "deviceId" was present, since the local stays null otherwise.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitDeviceAppV1 {
        var deviceId: String? = null

        // selectName yields 0 for "deviceId"; every other result stops reading.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> deviceId = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // missingField throws when deviceId is still null.
        return InitDeviceAppV1(
            deviceId = deviceId ?: missingField(reader, "deviceId"),
        )
    }

    /**
     * Writes the pair without opening or closing the object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitDeviceAppV1) {
        writer.name("deviceId")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.deviceId,
        )
    }

    val FIELD_NAMES = listOf("deviceId")
}
