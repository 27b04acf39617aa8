/*
 * Describes the Apollo GraphQL query that fetches the payment methods of a cafeteria, and holds
 * only the input object. Apollo calls serializeVariables to write that input under the variable
 * name input, then sends the document or its id. It parses the reply with the adapter into
 * CafeteriaPaymentMethodsData, and each method carries iconType, isAvailable, name and subTitle.
 */
package app.order3

import com.apollographql.apollo.api.CustomScalarAdapters
import app.graphql.adapter.CafeteriaPaymentMethodsUiV1Adapter
import app.graphql.adapters.CompositeAdapter
import com.apollographql.apollo.api.json.JsonWriter
import api.input.CafeteriaPaymentMethodsV1Input
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class CafeteriaPaymentMethodsUIV1Query(
    private val queryInput: CafeteriaPaymentMethodsV1Input,
) : Query<CafeteriaPaymentMethodsData> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CafeteriaPaymentMethodsUIV1Query) return false

        if (queryInput != other.queryInput) return false

        return true
    }

    override fun adapter(): Adapter<CafeteriaPaymentMethodsData> = CafeteriaPaymentMethodsUiV1Adapter.obj()

    /**
     * Fixed operation id string that does not depend on the input, so every instance returns the
     * same value.
     */
    override fun id(): String =
        "821e5cff50e3cadb5629b1257febfdb3e822c431d698a24d7cda7b1d599598ea"

    override fun document(): String {
        return "query CafeteriaPaymentMethodsUIV1(\$input: CafeteriaPaymentMethodsV1Input!) { " +
            "cafeteriaPaymentMethodsUIV1(input: \$input) { ...PaymentMethodUIV1Fields } }  " +
            "fragment PaymentMethodUIV1Fields on PaymentMethodUIV1 { iconType isAvailable name subTitle }"
    }

    /**
     * Hashes only the input's cafeteriaId, so queries for the same cafeteria land in the same hash
     * bucket and equals on the whole input decides between them.
     */
    override fun hashCode(): Int = queryInput.cafeteriaId.hashCode()

    override fun name(): String = "CafeteriaPaymentMethodsUIV1"

    /**
     * Writes the key input first and then the object through the cafeteria id input adapter,
     * because the JSON writer needs the name before its value; withDefaultValues is not consulted.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        CompositeAdapter.cafeteriaIdInputAdapter.obj().toJson(writer, customScalarAdapters, queryInput)
    }

    override fun toString(): String = "CafeteriaPaymentMethodsUIV1Query(input=$queryInput)"
}
