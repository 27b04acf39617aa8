/*
 * Converts between JSON and UpdateDeviceAppActiveData, whose one field updateDeviceAppActiveV1 is
 * a nested object. fromJson requires that field to be present before building the data. toJson
 * writes it back through the same wrapped adapter, and obj() handles the object boundaries around
 * SuccessAdapter2.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.UpdateDeviceAppActiveData
import app.order3.UpdateDeviceAppActiveResult
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

/**
 A [ResponseAdapter] for the [UpdateDeviceAppActiveData] type.
 */
object UpdateDeviceAppActiveAdapter : Adapter<UpdateDeviceAppActiveData> {
    val RESPONSE_NAMES = listOf("updateDeviceAppActiveV1")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceAppActiveData {
        var updateDeviceAppActiveV1: UpdateDeviceAppActiveResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The nested object is parsed by SuccessAdapter2 through a
                // non-nullable obj wrapper.
                0 -> updateDeviceAppActiveV1 = SuccessAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // No nullable() wrapper is applied, so the nested field is never read as null; an absent
        // key leads to throwMissingField.
        return UpdateDeviceAppActiveData(
                updateDeviceAppActiveV1 = updateDeviceAppActiveV1 ?: throwMissingField(reader, "updateDeviceAppActiveV1")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceAppActiveData) {
        writer.name("updateDeviceAppActiveV1")
        // The same obj-wrapped SuccessAdapter2 is used as in fromJson, so the nested object is
        // written in the shape it is read.
        SuccessAdapter2.obj().toJson(writer, customScalarAdapters, value.updateDeviceAppActiveV1)
    }
}
