/*
 * Defines the SyncPaymentV1 mutation for Apollo. serializeVariables writes the PaymentSlipInput
 * under the variable input, document() carries the mutation text, and adapter() parses the
 * response into SyncPaymentData. The selection asks only for success on a Response, so only that
 * flag comes back.
 */
package app.order3

import api.input.PaymentSlipInput
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter.SyncPaymentMutationAdapter
import app.graphql.adapters.GraphqlAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class SyncPaymentV1Mutation(
    val input: PaymentSlipInput
) :
    Mutation<SyncPaymentData> {
    /**
     * Each call builds a new root field named data on the Mutation type, with no field selections
     * under it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()

    override fun name(): String {
        return "SyncPaymentV1"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean
    ) {
        // The key must match $input in document(). obj() adds the object start and end, so the
        // wrapped adapter writes only the fields.
        writer.name("input")
        GraphqlAdapter.MealGroupAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    override fun adapter(): Adapter<SyncPaymentData> {
        return SyncPaymentMutationAdapter.obj()
    }

    override fun document(): String {
        return "mutation SyncPaymentV1(\$input: SyncPaymentV1Input!) { syncPaymentV1(input: \$input) { ...ResponseFields } }  fragment ResponseFields on Response { success }"
    }

    override fun id(): String {
        return "7828ef9166945abd36750eede3b5d1ecb5d62f6e5502134093c609d97ed681fb"
    }
}
