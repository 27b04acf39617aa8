package app.graphql.adapter

import app.order3.RegisterDeviceAppPushTokenData
import app.order3.RegisterDeviceAppPushTokenV1

/**
 * Reads and writes the single required registerDeviceAppPushTokenV1 field. Its nested object is
 * handled by SimpleSuccessAdapter.
 */
object RegisterDeviceAppPushTokenV1Adapter : ResponseAdapter<RegisterDeviceAppPushTokenData> {
    val RESPONSE_NAMES = listOf("registerDeviceAppPushTokenV1")
    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
    ): RegisterDeviceAppPushTokenData {
        var registerDeviceAppPushTokenV1: RegisterDeviceAppPushTokenV1? = null
        // The loop stops at the first name that is not in RESPONSE_NAMES. If the field repeats,
        // the later value overwrites the earlier one.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> registerDeviceAppPushTokenV1 =
                    Adapters.obj(SimpleSuccessAdapter).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent field fails through missingField instead of producing null data.
        return RegisterDeviceAppPushTokenData(
            registerDeviceAppPushTokenV1 = registerDeviceAppPushTokenV1
                ?: reader.missingField("registerDeviceAppPushTokenV1")
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: RegisterDeviceAppPushTokenData,
    ) {
        writer.name("registerDeviceAppPushTokenV1");
        Adapters.obj(SimpleSuccessAdapter).toJson(writer, customScalarAdapters,
            value.registerDeviceAppPushTokenV1)
    }
}
