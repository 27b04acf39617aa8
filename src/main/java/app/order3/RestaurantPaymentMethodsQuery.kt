package app.order3

import api.input.RestaurantPaymentMethodsV1Input
import app.graphql.adapter.PaymentMethodsAdapter
import app.graphql.adapters.GraphqlAdapter

data class RestaurantPaymentMethodsQuery(
    val input: RestaurantPaymentMethodsV1Input,
) : F4.y_2<RestaurantPaymentMethodsData> {
    override fun a(): H8.g_2<RestaurantPaymentMethodsData> = F4.c_2.b(PaymentMethodsAdapter)

    override fun b(): String = "1abfc3122a87c7105592841d3bd4721e3c034ad913e4eaf492f964441121817e"

    /**
     * $input is declared non-null (!), so d() must always write it. The \$ stops Kotlin from
     * treating it as a string template.
     */
    override fun c(): String =
        "query RestaurantPaymentMethodsUIV1(\$input: RestaurantPaymentMethodsV1Input!) { restaurantPaymentMethodsUIV1(input: \$input) { ...PaymentMethodUIV1Fields } }  fragment PaymentMethodUIV1Fields on PaymentMethodUIV1 { iconType isAvailable name subTitle }"

    /**
     * Must equal the operation name inside the query text in c().
     */
    override fun name(): String = "RestaurantPaymentMethodsUIV1"

    override fun d(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
    ) {
        // This key must match the $input variable declared in c().
        writer.p0("input")
        F4.c_2.b(GraphqlAdapter.restaurantPaymentMethodsV1Input).u(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "RestaurantPaymentMethodsUIV1Query(input=$input)"
}
