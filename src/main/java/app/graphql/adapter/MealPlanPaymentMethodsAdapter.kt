/*
 * Reads and writes MealPlanPaymentMethodsData, whose only field is a list of payment method
 * entries. Each entry is handled by ItemIconAdapter wrapped in obj(). fromJson opens the array
 * itself and adds elements until hasNext is false, rather than using a list adapter. toJson
 * mirrors this with beginArray and endArray.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealPlanPaymentMethodsUi
import app.order3.MealPlanPaymentMethodsData
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

/**
 * Reads the required "mealPlanPaymentMethodsUIV1" list of MealPlanPaymentMethodsUi objects.
 */
class MealPlanPaymentMethodsAdapter : Adapter<MealPlanPaymentMethodsData> {
    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): MealPlanPaymentMethodsData {
        var paymentMethods: MutableList<MealPlanPaymentMethodsUi>? = null
        
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            val itemAdapter = ItemIconAdapter.obj()
            // The field is a JSON array of payment method objects
            reader.beginArray()
            // A fresh list is made each time the field appears, so a repeated field keeps only its
            // last array. An empty array yields an empty list that still passes the missing check
            // below.
            paymentMethods = ArrayList()
            while (reader.hasNext()) {
                paymentMethods.add(itemAdapter.fromJson(reader, adapters))
            }
            reader.endArray()
        }
        
        if (paymentMethods == null) {
            throwMissingField(reader, "mealPlanPaymentMethodsUIV1")
        }
        
        return MealPlanPaymentMethodsData(paymentMethods)
    }

    override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: MealPlanPaymentMethodsData) {
        writer.name("mealPlanPaymentMethodsUIV1")
        val itemAdapter = ItemIconAdapter.obj()
        writer.beginArray()
        // Elements are written in list order, so the output order matches the order fromJson read
        // them.
        for (item in value.mealPlanPaymentMethods) {
            itemAdapter.toJson(writer, adapters, item)
        }
        writer.endArray()
    }

    companion object {
        val instance = MealPlanPaymentMethodsAdapter()
        private val RESPONSE_FIELDS = ListUtils.listOf("mealPlanPaymentMethodsUIV1")
    }
}
