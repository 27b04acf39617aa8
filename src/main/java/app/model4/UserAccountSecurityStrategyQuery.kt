package app.model4

import app.dispatch2.ModeDispatcher
import app.graphql.GraphQlApi.Adapters
import app.graphql.GraphQlApi.CustomScalarAdapters
import app.graphql.GraphQlApi.GraphQlQuery
import app.graphql.Json.JsonWriter
import app.graphql.adapter2.UserAccountSecurityStrategyAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2GetUserAccountSecurityStrategyRequest

/**
 * Query for the account's security strategy. The response selects only securityStrategy, through
 * the fragment named in document.
 */
data class UserAccountSecurityStrategyQuery(
    val input: UserCenterSsoV2GetUserAccountSecurityStrategyRequest,
) : GraphQlQuery {
    override fun adapter(): ModeDispatcher {
        return Adapters.adapterOf(UserAccountSecurityStrategyAdapter)
    }

    override val name: String
        get() {
            return "UserAccountSecurityStrategy"
        }

    override val id: String
        get() {
            // Fixed string, not derived from document, so editing the query text leaves it
            // unchanged.
            return "07a95781914f6ff3689f15112f673f5d01d0cb62c22a2d55b99c1bda9ab5bde8"
        }

    override val document: String
        get() {
            return "query ${name}(${'$'}input: UserCenterSsoV2GetUserAccountSecurityStrategyRequest!) { userAccountSecurityStrategy(input: ${'$'}input) { ...UserCenterSsoV2GetUserAccountSecurityStrategyDataFields } }  fragment UserCenterSsoV2GetUserAccountSecurityStrategyDataFields on UserCenterSsoV2GetUserAccountSecurityStrategyData { securityStrategy }"
        }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // The key must stay "input" to match $input in document. The value goes through
        // snowflakeIdAdapter.
        Adapters.adapterOf(VariantAdapter.snowflakeIdAdapter).write(writer, customScalarAdapters, this@UserAccountSecurityStrategyQuery.input)
    }
}
