/*
 * Reads and writes the top-level result of the push-token registration call: a
 * RegisterDeviceAppPushTokenData holding one required object under registerDeviceAppPushTokenV1.
 * The nested object is handed to SimpleSuccessAdapter through obj(), which opens and closes its
 * braces. This adapter itself works inside an object the caller has already opened.
 */
package app.graphql.adapter

import app.order3.RegisterDeviceAppPushTokenData
import app.order3.RegisterDeviceAppPushTokenV1
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.missingField

object RegisterDeviceAppPushTokenV1Adapter : Adapter<RegisterDeviceAppPushTokenData> {
    val RESPONSE_NAMES = listOf("registerDeviceAppPushTokenV1")
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
    ): RegisterDeviceAppPushTokenData {
        var registerDeviceAppPushTokenV1: RegisterDeviceAppPushTokenV1? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The only accepted name is index 0, and any other result ends the loop.
                0 -> registerDeviceAppPushTokenV1 =
                    SimpleSuccessAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the key never appears, the local stays null and missingField raises an error naming
        // it.
        return RegisterDeviceAppPushTokenData(
            registerDeviceAppPushTokenV1 = registerDeviceAppPushTokenV1
                ?: missingField(reader, "registerDeviceAppPushTokenV1")
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RegisterDeviceAppPushTokenData,
    ) {
        writer.name("registerDeviceAppPushTokenV1");
        SimpleSuccessAdapter.obj().toJson(writer, customScalarAdapters,
            value.registerDeviceAppPushTokenV1)
    }
}
