/*
 * Maps the payment methods result to PaymentMethodsData. The JSON key restaurantPaymentMethodsUIV1
 * is a required array, and FeatureAdapter reads and writes each of its elements. The list is
 * stored in the restaurantPaymentMethods property.
 */
package app.graphql.adapter

import app.order3.PaymentMethodsData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.order3.RestaurantPaymentMethod

object PaymentMethodsAdapter : Adapter<PaymentMethodsData> {
   val RESPONSE_FIELDS: List<String> = listOf("restaurantPaymentMethodsUIV1")

   override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
   ): PaymentMethodsData {
      var _restaurantPaymentMethodsUIV1: List<RestaurantPaymentMethod>? = null
      while (true) {
         when (reader.selectName(RESPONSE_FIELDS)) {
            // Elements are collected in a local list that is assigned only after endArray, so a
            // partly read array never reaches the result. An empty array yields an empty list and
            // passes the required check.
            0 -> {
               val __restaurantPaymentMethodsUIV1 = mutableListOf<RestaurantPaymentMethod>()
               reader.beginArray()
               while (reader.hasNext()) {
                  __restaurantPaymentMethodsUIV1.add(FeatureAdapter.obj().fromJson(reader,
                      customScalarAdapters))
               }
               reader.endArray()
               _restaurantPaymentMethodsUIV1 = __restaurantPaymentMethodsUIV1
            }
            else -> break
         }
      }
      if (_restaurantPaymentMethodsUIV1 == null) {
         throwMissingField(reader, "restaurantPaymentMethodsUIV1")
      }
      // The list is passed by position, so it binds to the first constructor parameter of
      // PaymentMethodsData.
      return PaymentMethodsData(
         _restaurantPaymentMethodsUIV1,
      )
   }

   override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PaymentMethodsData,
   ) {
      // The JSON key differs from the Kotlin property name read below, so any rename must be
      // matched in fromJson.
      writer.name("restaurantPaymentMethodsUIV1")
      val paymentMethodAdapter = FeatureAdapter.obj()
      writer.beginArray()
      for (paymentMethod in value.restaurantPaymentMethods) {
         paymentMethodAdapter.toJson(writer, customScalarAdapters, paymentMethod)
      }
      writer.endArray()

   }
}
