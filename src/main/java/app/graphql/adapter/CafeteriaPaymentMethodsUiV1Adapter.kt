/*
 * Reads and writes the single member "cafeteriaPaymentMethodsUIV1" as a JSON array whose elements
 * go through IconItemAdapter. That element adapter is wrapped with obj(), which opens and closes
 * each element's object around it. This adapter itself works inside an object its caller has
 * already opened.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.CafeteriaPaymentMethodsData
import app.order3.CafeteriaPaymentMethodsUIV1
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

/**
 * Adapter para CafeteriaPaymentMethodsUiV1
 * Lee y escribe la lista cafeteriaPaymentMethodsUIV1
 */
object CafeteriaPaymentMethodsUiV1Adapter : Adapter<CafeteriaPaymentMethodsData> {
    val RESPONSE_KEYS = listOf("cafeteriaPaymentMethodsUIV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CafeteriaPaymentMethodsData {
        var paymentMethods: MutableList<CafeteriaPaymentMethodsUIV1>? = null

        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // An empty array yields an empty list rather than a missing field. If the key
                // appears twice, the second array replaces the first.
                0 -> {
                    val itemAdapter = IconItemAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<CafeteriaPaymentMethodsUIV1>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    paymentMethods = list
                }
                else -> break
            }
        }

        // Only an absent key reaches this check, since any array that was read leaves a non-null
        // list behind.
        if (paymentMethods == null) {
            throwMissingField(reader, "cafeteriaPaymentMethodsUIV1")
        }

        return CafeteriaPaymentMethodsData(paymentMethods)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CafeteriaPaymentMethodsData) {
        writer.name("cafeteriaPaymentMethodsUIV1")
        // Elements are written in list order, the same order in which fromJson appends them.
        val itemAdapter = IconItemAdapter.obj()
        writer.beginArray()
        for (item in value.paymentMethods) {
            itemAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
