/*
 * Maps the single-field object holding deviceTokenByClientCredentialsV1 to Data and back, handing
 * the nested token object to AuthTokenAdapter3 wrapped by obj(). fromJson loops until selectName
 * yields no listed index and then requires that the field was seen. toJson writes the one name
 * followed by the nested object.
 */
package app.graphql.adapter

import app.order3.Data
import app.order3.DeviceTokenByClientCredentials
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object DeviceTokenAdapter : Adapter<Data> {
    val RESPONSE_NAMES: List<String> = listOf("deviceTokenByClientCredentialsV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        var deviceTokenByClientCredentialsV1: DeviceTokenByClientCredentials? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // This is read without a nullable() wrapper, so the field is treated as non-null,
                // and the check below catches a response where the key never appears.
                0 -> deviceTokenByClientCredentialsV1 = AuthTokenAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    if (deviceTokenByClientCredentialsV1 == null) {
                        throwMissingField(reader, "deviceTokenByClientCredentialsV1")
                    }
                    return Data(deviceTokenByClientCredentialsV1)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data,
    ) {
        writer.name("deviceTokenByClientCredentialsV1")
        AuthTokenAdapter3.obj().toJson(writer, customScalarAdapters, value.deviceTokenByClientCredentialsV1)
    }
}
