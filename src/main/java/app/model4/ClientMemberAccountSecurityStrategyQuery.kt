package app.model4

import api.Adapters
import api.CustomScalarAdapters
import api.GraphQlQuery
import json.JsonWriter
import app.dispatch2.ModeDispatcher
import app.graphql.adapter2.SecurityStrategyAdapter2
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest

data class ClientMemberAccountSecurityStrategyQuery(
    val input: UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest
): GraphQlQuery {
    override fun adapter(): ModeDispatcher {
        return Adapters.wrapAdapter(SecurityStrategyAdapter2)
    }

    override fun operationId(): String {
        return "27c936212bca22559049cd774c4882efb7d0a6391d87d25d418e0985297d2797"
    }

    override fun document(): String {
        // Selects display, securityStrategy and showForgotPassword through one fragment; $input is
        // declared non-null, so a value must always be sent.
        return "query ClientMemberAccountSecurityStrategy(\$input: UserCenterSsoV2GetClientMemberAccountSecurityStrategyRequest!) { clientMemberAccountSecurityStrategy(input: \$input) { ...UserCenterSsoV2GetClientMemberAccountSecurityStrategyDataFields } }  fragment UserCenterSsoV2GetClientMemberAccountSecurityStrategyDataFields on UserCenterSsoV2GetClientMemberAccountSecurityStrategyData { display securityStrategy showForgotPassword }"
    }

    /**
     * Writes the key before its value; the key must stay input to match the $input the document
     * declares.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        Adapters.wrapAdapter(VariantAdapter.clientMemberIdAdapter).toJson(writer, customScalarAdapters, input)
    }

    override fun name(): String {
        return "ClientMemberAccountSecurityStrategy"
    }
}
