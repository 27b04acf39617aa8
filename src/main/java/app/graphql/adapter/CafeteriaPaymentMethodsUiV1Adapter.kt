package app.graphql.adapter

import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.Adapters
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.CafeteriaPaymentMethodsData
import app.order3.ImageInfo3
import app.ui5.throwMissingField

/**
 * Adapter para CafeteriaPaymentMethodsUiV1
 * Lee y escribe la lista cafeteriaPaymentMethodsUIV1
 */
object CafeteriaPaymentMethodsUiV1Adapter : ResponseAdapter<CafeteriaPaymentMethodsData> {
    /**
     * Each key's position in this list is its branch number in fromJson, so a new key needs a
     * matching branch.
     */
    val RESPONSE_KEYS = listOf("cafeteriaPaymentMethodsUIV1")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CafeteriaPaymentMethodsData {
        var paymentMethods: MutableList<ImageInfo3>? = null

        // Any result other than 0 ends the loop. A repeated key replaces the list read earlier.
        while (true) {
            when (reader.j0(RESPONSE_KEYS)) {
                0 -> {
                    val itemAdapter = Adapters.b(CafeteriaPaymentMethodAdapter)
                    reader.o()
                    val list = ArrayList<ImageInfo3>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.n()
                    paymentMethods = list
                }
                else -> break
            }
        }

        // An empty array is accepted. Only an absent key reaches this check.
        if (paymentMethods == null) {
            reader.throwMissingField("cafeteriaPaymentMethodsUIV1")
        }

        return CafeteriaPaymentMethodsData(paymentMethods = paymentMethods)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CafeteriaPaymentMethodsData) {
        writer.p0("cafeteriaPaymentMethodsUIV1")
        val itemAdapter = Adapters.b(CafeteriaPaymentMethodAdapter)
        writer.o()
        for (item in value.paymentMethods) {
            itemAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.n()
    }
}
