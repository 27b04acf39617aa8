/*
 * Defines the ClientMemberAccountSecurityStrategy GraphQL query for Apollo. It supplies the
 * document, operation name and fixed id, and it serializes the single required input variable. It
 * also names SecurityStrategyAdapter2 as the parser that turns the reply into
 * AccountSecurityStrategyData. Apollo writes the variables through serializeVariables while
 * building the request and reads the response with the adapter returned by adapter().
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.SecurityStrategyAdapter2
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class ClientMemberAccountSecurityStrategyQuery(
    val input: UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest
): Query<AccountSecurityStrategyData> {
    override fun adapter(): Adapter<AccountSecurityStrategyData> {
        return SecurityStrategyAdapter2.obj()
    }

    override fun id(): String {
        return "27c936212bca22559049cd774c4882efb7d0a6391d87d25d418e0985297d2797"
    }

    override fun document(): String {
        // The reply selects display, securityStrategy and showForgotPassword through a fragment on
        // UserCenterSsoV2GetClientMemberAccountSecurityStrategyData, and $input is declared
        // non-null.
        return "query ClientMemberAccountSecurityStrategy(\$input: UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest!) { clientMemberAccountSecurityStrategy(input: \$input) { ...UserCenterSsoV2GetClientMemberAccountSecurityStrategyDataFields } }  fragment UserCenterSsoV2GetClientMemberAccountSecurityStrategyDataFields on UserCenterSsoV2GetClientMemberAccountSecurityStrategyData { display securityStrategy showForgotPassword }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Produces {"input": ...}; VariantAdapter.clientMemberIdAdapter writes the object body,
        // and the key matches $input.
        writer.name("input")
        VariantAdapter.clientMemberIdAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "ClientMemberAccountSecurityStrategy"
    }

    /**
     * The root is a bare "data" field of type Query with no selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
