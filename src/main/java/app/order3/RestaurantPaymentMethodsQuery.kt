package app.order3

import api.input.RestaurantPaymentMethodsV1Input
import app.graphql.adapter.PaymentMethodsAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class RestaurantPaymentMethodsQuery(
    val input: RestaurantPaymentMethodsV1Input,
) : Query<PaymentMethodsData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun adapter(): Adapter<PaymentMethodsData> = PaymentMethodsAdapter.obj()

    override fun id(): String = "1abfc3122a87c7105592841d3bd4721e3c034ad913e4eaf492f964441121817e"

    /**
     * $input is declared non-null (!), so serializeVariables() must always write it. The \$ stops Kotlin from
     * treating it as a string template.
     */
    override fun document(): String =
        "query RestaurantPaymentMethodsUIV1(\$input: RestaurantPaymentMethodsV1Input!) { restaurantPaymentMethodsUIV1(input: \$input) { ...PaymentMethodUIV1Fields } }  fragment PaymentMethodUIV1Fields on PaymentMethodUIV1 { iconType isAvailable name subTitle }"

    /**
     * Must equal the operation name inside the query text in document().
     */
    override fun name(): String = "RestaurantPaymentMethodsUIV1"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // This key must match the $input variable declared in document().
        writer.name("input")
        GraphqlAdapter.RestaurantPaymentMethodsAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "RestaurantPaymentMethodsUIV1Query(input=$input)"
}
