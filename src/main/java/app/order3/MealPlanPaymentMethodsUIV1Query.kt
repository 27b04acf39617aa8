/*
 * Describes the MealPlanPaymentMethodsUIV1 query to the Apollo runtime. It gives the operation
 * name, a fixed id string, the query text, and the adapter that turns the response into
 * MealPlanPaymentMethodsData. The only variable is input, which serializeVariables writes under
 * the "input" key. Through the PaymentMethodUIV1Fields fragment, each returned payment method
 * carries iconType, isAvailable, name and subTitle.
 */
package app.order3

import api.input.MealPlanPaymentMethodsInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.MealPlanPaymentMethodsAdapter
import app.graphql.adapters.GraphQlTypeAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class MealPlanPaymentMethodsUIV1Query(
  val input: MealPlanPaymentMethodsInput,
) : Query<MealPlanPaymentMethodsData> {
  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

  override fun name(): String = "MealPlanPaymentMethodsUIV1"

  override fun id(): String =
      "2451c5740f8a52e00f190a7bd04b7a8f36ffb235d8752df6a72eae461408cd67"

  /**
   * ${'$'} yields a literal dollar sign, since a bare $input would be read as a Kotlin string
   * template.
   */
  override fun document(): String =
      "query MealPlanPaymentMethodsUIV1(${'$'}input: MealPlanPaymentMethodsV1Input!) { mealPlanPaymentMethodsUIV1(input: ${'$'}input) { ...PaymentMethodUIV1Fields } }  fragment PaymentMethodUIV1Fields on PaymentMethodUIV1 { iconType isAvailable name subTitle }"

  override fun adapter(): Adapter<MealPlanPaymentMethodsData> = MealPlanPaymentMethodsAdapter.instance.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // The key must match the $input variable declared in document(), and it must be named before
    // toJson writes the value.
    writer.name("input")
    
    GraphQlTypeAdapter.mealPlanIdsAdapter.obj().toJson(writer, customScalarAdapters,
        input)
    
  }
}
