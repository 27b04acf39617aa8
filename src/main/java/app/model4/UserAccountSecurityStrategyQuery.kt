/*
 * Defines the Apollo query userAccountSecurityStrategy, which sends one non-null
 * UserCenterSsoV2GetUserAccountSecurityStrategyRequest and selects only securityStrategy through
 * the data fragment. The runtime sends document() or id(), calls serializeVariables for the input,
 * and parses the reply with adapter() into UserAccountSecurityStrategyData. rootField() roots the
 * result at data on the Query type.
 */
package app.model4

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.adapter2.UserAccountSecurityStrategyAdapter
import app.graphql.adapters2.VariantAdapter
import app.request.UserCenterSsoV2GetUserAccountSecurityStrategyRequest
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.ObjectType

data class UserAccountSecurityStrategyQuery(
    val input: UserCenterSsoV2GetUserAccountSecurityStrategyRequest,
) : Query<UserAccountSecurityStrategyData> {
    override fun adapter(): Adapter<UserAccountSecurityStrategyData> {
        return UserAccountSecurityStrategyAdapter.obj()
    }

    override fun name(): String {
            return "UserAccountSecurityStrategy"
        }

    override fun id(): String {
            return "07a95781914f6ff3689f15112f673f5d01d0cb62c22a2d55b99c1bda9ab5bde8"
        }

    override fun document(): String {
            // The fragment is declared after the operation text and spread into its selection. The
            // ${'$'} escapes produce the literal $input.
            return "query ${name()}(${'$'}input: UserCenterSsoV2GetUserAccountSecurityStrategyRequest!) { userAccountSecurityStrategy(input: ${'$'}input) { ...UserCenterSsoV2GetUserAccountSecurityStrategyDataFields } }  fragment UserCenterSsoV2GetUserAccountSecurityStrategyDataFields on UserCenterSsoV2GetUserAccountSecurityStrategyData { securityStrategy }"
        }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("input")
        // The request goes under the key input, matching $input, and
        // VariantAdapter.snowflakeIdAdapter.obj() encodes it.
        VariantAdapter.snowflakeIdAdapter.obj().toJson(writer, customScalarAdapters, this@UserAccountSecurityStrategyQuery.input)
    }

    override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
}
