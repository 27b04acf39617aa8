/*
 * Reads and writes RegisterDeviceAppPushTokenV1 as a JSON object with one required boolean,
 * success. It matches the name through FlexsimpleSuccessToJson and reads or writes the value with
 * BooleanAdapter. Neither method opens or closes the object itself.
 */
package app.graphql.adapter

import app.order3.RegisterDeviceAppPushTokenV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object SimpleSuccessAdapter : Adapter<RegisterDeviceAppPushTokenV1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterDeviceAppPushTokenV1 {
        var success: Boolean? = null
        while (true) {
            when (reader.selectName(FlexsimpleSuccessToJson)) {
                0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A false value passes through; only a success that never appeared reaches
        // throwMissingField through the elvis operator.
        return RegisterDeviceAppPushTokenV1(
            success ?: throwMissingField(reader, "success")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterDeviceAppPushTokenV1) {
        writer.name("success")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val FlexsimpleSuccessToJson = listOf("success")
}
