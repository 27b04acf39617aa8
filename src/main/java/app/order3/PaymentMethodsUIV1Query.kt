/*
 * Describes the PaymentMethodsUIV1 GraphQL query for the Apollo runtime, whose response its
 * adapter parses into PaymentMethodsData2. The class has no fields, so every instance equals every
 * other instance and all of them hash to 0.
 */
package app.order3

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import app.graphql.adapter.PaymentMethodsAdapter2
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class PaymentMethodsUIV1Query() : Query<PaymentMethodsData2> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentMethodsUIV1Query) return false

        return true
    }

    override fun hashCode(): Int = 0

    override fun adapter(): Adapter<PaymentMethodsData2> = PaymentMethodsAdapter2.obj()

    override fun name(): String = "PaymentMethodsUIV1"

    override fun id(): String =
    "b9eb4014790b6e0aa5ab412c30e53b65f707f7e6b8391452903a27a08a00301b"

    override fun document(): String = "query PaymentMethodsUIV1(\$input: PaymentMethodsV1Input) { paymentMethodsUIV1(input: \$input) { ...PaymentMethodUIV1Fields } }  fragment PaymentMethodUIV1Fields on PaymentMethodUIV1 { iconType isAvailable name subTitle }"
    /**
     * Writes input as JSON null on every call, since the class carries no input to send; the
     * document declares $input as nullable, so null is allowed.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        NullableAnyAdapter.toJson(writer, customScalarAdapters,
                null)
    }

    /**
     * Reports input=null to match what serializeVariables sends.
     */
    override fun toString(): String = "PaymentMethodsUIV1Query(input=null)"
}
