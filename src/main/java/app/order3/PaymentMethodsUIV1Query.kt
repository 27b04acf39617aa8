package app.order3

import app.dispatch2.ModeDispatcher
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.GraphQlQuery
import app.graphql.adapter.PaymentMethodsAdapter2
import app.graphql.adapters.GraphqlAdapter
import app.json.JsonWriter

/**
 * Takes no arguments, so every instance is equal. hashCode returns a fixed 0 to stay consistent
 * with that.
 */
class PaymentMethodsUIV1Query() : GraphQlQuery {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodsUIV1Query) return false

        return true
    }

    override fun hashCode(): Int = 0

    override fun adapter(): ModeDispatcher = Adapters.obtain(
    PaymentMethodsAdapter2
    )

    override fun name(): String = "PaymentMethodsUIV1"

    override fun getOperationId(): String =
    "b9eb4014790b6e0aa5ab412c30e53b65f707f7e6b8391452903a27a08a00301b"

    override fun getDocument(): String = "query PaymentMethodsUIV1(\$input: PaymentMethodsV1Input) { paymentMethodsUIV1(input: \$input) { ...PaymentMethodUIV1Fields } }  fragment PaymentMethodUIV1Fields on PaymentMethodUIV1 { iconType isAvailable name subTitle }"
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The document declares $input without !, so it is optional. The key is still written,
        // always with a JSON null value.
        writer.name("input")
        Adapters.nullable(Adapters.obtain(GraphqlAdapter.paymentMethodsV1InputAdapter)).toJson(writer, customScalarAdapters,
                null)
    }

    override fun toString(): String = "PaymentMethodsUIV1Query(input=null)"
}
