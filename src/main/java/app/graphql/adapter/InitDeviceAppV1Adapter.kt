/*
 * Reads and writes InitDeviceAppData as a JSON object with one required field, initDeviceAppV1,
 * whose contents are handled entirely by DeviceIdAdapter wrapped with obj(). fromJson keeps the
 * last value read for that key and checks it once selectName returns an index outside fieldNames.
 * toJson writes the single field back.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.InitDeviceAppData
import app.order3.InitDeviceAppV1
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object InitDeviceAppV1Adapter : Adapter<InitDeviceAppData> {
    val fieldNames = ListUtils.listOf("initDeviceAppV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InitDeviceAppData {
        var initDeviceAppV1: InitDeviceAppV1? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> {
                    // obj() handles entering and leaving the nested object, so DeviceIdAdapter
                    // works only with that object's fields.
                    initDeviceAppV1 = DeviceIdAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                    continue
                }
                else -> return InitDeviceAppData(initDeviceAppV1 ?: throwMissingField(reader,
                    "initDeviceAppV1"))
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InitDeviceAppData) {
        writer.name("initDeviceAppV1")
        val initDeviceAppV1Adapter = DeviceIdAdapter.obj()
        initDeviceAppV1Adapter.toJson(writer, customScalarAdapters, value.initDeviceAppV1)
    }
}
