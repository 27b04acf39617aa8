/*
 * Wraps the paymentMethodsUIV1 array as PaymentMethodsData2, decoding and encoding each element
 * with IconItemAdapter3.obj().
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.PaymentMethodUi
import app.order3.PaymentMethodsData2
import app.ui5.throwMissingField

object PaymentMethodsAdapter2 : Adapter<PaymentMethodsData2> {
    val RESPONSE_NAMES = listOf("paymentMethodsUIV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentMethodsData2 {
        var paymentMethodsUi: List<PaymentMethodUi>? = null
        // Only index 0 continues the loop; a repeated key replaces the list, and an empty array
        // still yields a non-null empty list.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            val adapter = IconItemAdapter3.obj()
            reader.beginArray()
            val items = ArrayList<PaymentMethodUi>()
            while (reader.hasNext()) {
                items.add(adapter.fromJson(reader, customScalarAdapters))
            }
            reader.endArray()
            paymentMethodsUi = items
        }
        // The error names the JSON key paymentMethodsUIV1 rather than the local variable name.
        if (paymentMethodsUi == null) {
            throwMissingField(reader, "paymentMethodsUIV1")
        }
        return PaymentMethodsData2(paymentMethodsUi)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentMethodsData2) {
        writer.name("paymentMethodsUIV1")
        val adapter = IconItemAdapter3.obj()
        writer.beginArray()
        // The property read here is paymentMethodsUIV1, whose elements are written in list order
        // inside one array.
        for (item in value.paymentMethodsUIV1) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
