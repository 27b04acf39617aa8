/*
 * Maps a data object whose one required field holds a CancelCartResult, parsed and written by
 * SuccessStatusAdapter2, to CancelOrderData and back. The enclosing braces come from an obj()
 * wrapper or the caller.
 */
package app.graphql.adapter

import app.order3.CancelCartResult
import app.order3.CancelOrderData
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

/** 取消订单 */
object CancelOrderAdapter : Adapter<CancelOrderData> {

    val RESPONSE_KEYS: List<String> = listOf("cancelUserOrderAndPutBackCartV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelOrderData {
        var cancelUserOrderAndPutBackCartV1: CancelCartResult? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // obj() lets SuccessStatusAdapter2 handle the nested object's braces. There is no
                // nullable() wrapper, so this field must hold an object.
                0 -> cancelUserOrderAndPutBackCartV1 = SuccessStatusAdapter2.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    // The JSON key cancelUserOrderAndPutBackCartV1 is stored under the property
                    // cancelOrderAndPutBackCart, and toJson maps it back to the same key. The key
                    // string must stay identical in RESPONSE_KEYS, this call and toJson.
                    return CancelOrderData(
                        cancelOrderAndPutBackCart = cancelUserOrderAndPutBackCartV1 ?: missingField(reader, "cancelUserOrderAndPutBackCartV1"),
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CancelOrderData) {
        writer.name("cancelUserOrderAndPutBackCartV1")
        SuccessStatusAdapter2.obj().toJson(writer, customScalarAdapters, value.cancelOrderAndPutBackCart)
    }
}
