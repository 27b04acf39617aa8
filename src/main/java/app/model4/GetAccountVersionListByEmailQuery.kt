/*
 * Describes the GetAccountVersionListByEmail query, which takes a required request object.
 * serializeVariables writes that request under the input key through VariantAdapter.emailAdapter.
 * The adapter from adapter() reads the response into AccountVersionListByEmailData, whose
 * selection is a single list field. Two queries with equal requests are equal and hash alike.
 */
package app.model4

import app.graphql.adapter2.AccountVersionQueryAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2GetAccountVersionListByEmailRequest
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

class GetAccountVersionListByEmailQuery(
    val input: UserCenterSsoV2GetAccountVersionListByEmailRequest
) : Query<AccountVersionListByEmailData> {
    override fun adapter(): Adapter<AccountVersionListByEmailData> {
        return AccountVersionQueryAdapter.obj()
    }

    override fun id(): String {
        // Fixed operation id for lookup by id; it has to be kept in step with document().
        return "6bbbd34c33056e74fb146af7c64e7eaa9de7aa85ab8858248eeb60d2539f3bf0"
    }

    override fun document(): String {
        // The $input variable is declared non-null, and the response fragment selects only list.
        return ("query GetAccountVersionListByEmail(\$input: UserCenterSsoV2GetAccountVersionListByEmailRequest!) { accountVersionListByEmail(input: \$input) { ...UserCenterSsoV2GetAccountVersionListByEmailResponseFields } }  fragment UserCenterSsoV2GetAccountVersionListByEmailResponseFields on UserCenterSsoV2GetAccountVersionListByEmailResponse { list }")
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The key input matches $input in document(). The request is written as a JSON object
        // through VariantAdapter.emailAdapter wrapped by obj().
        VariantAdapter.emailAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * Equality follows input only, since input is the query's only state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetAccountVersionListByEmailQuery) return false

        if (input != other.input) return false

        return true
    }

    override fun hashCode(): Int {
        return input.hashCode()
    }

    override fun name(): String {
        return "GetAccountVersionListByEmail"
    }

    override fun toString(): String {
        return "GetAccountVersionListByEmailQuery(input=$input)"
    }

    /**
     * Builds a new CompiledField named data, typed as the Query root, on each call.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
