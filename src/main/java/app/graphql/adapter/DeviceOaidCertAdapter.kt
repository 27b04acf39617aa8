/*
 * Maps a JSON object whose only field is "deviceOAIDCertV1" to DeviceOaidCertData. The nested
 * certificate object goes through CertInfoAdapter in both directions, and the field is required
 * when reading.
 */
package app.graphql.adapter

import app.order3.DeviceOAIDCertV1
import app.order3.DeviceOaidCertData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object DeviceOaidCertAdapter : Adapter<DeviceOaidCertData> {
    val RESPONSE_NAMES = listOf("deviceOAIDCertV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceOaidCertData {
        var deviceOaidCertV1: DeviceOAIDCertV1? = null
        // The loop runs until selectName returns no index into RESPONSE_NAMES. The unlabeled break
        // in the else branch leaves this while loop, not only the when.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> deviceOaidCertV1 = CertInfoAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        if (deviceOaidCertV1 == null) {
            throwMissingField(reader, "deviceOAIDCertV1")
        }
        return DeviceOaidCertData(deviceOaidCertV1)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceOaidCertData) {
        writer.name("deviceOAIDCertV1")
        CertInfoAdapter.obj().toJson(writer, customScalarAdapters, value.deviceOAIDCertV1)
    }
}
