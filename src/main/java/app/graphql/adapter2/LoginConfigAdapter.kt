/*
 * Converts a login configuration object to ClientMemberAccountSecurityStrategy and back. display
 * is a required string array, securityStrategy a required enum sent as its raw string, and
 * showForgotPassword a required boolean. fromJson gathers all three in any order, then fails
 * through missingField if any is absent. toJson writes them in the fixed order display,
 * securityStrategy, showForgotPassword.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.model4.ClientMemberAccountSecurityStrategy
import app.request.AccountSecurityStrategy
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter

object LoginConfigAdapter : Adapter<ClientMemberAccountSecurityStrategy> {
    private val RESPONSE_NAMES = listOf("display", "securityStrategy", "showForgotPassword")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberAccountSecurityStrategy {
        var _display: List<String>? = null
        var _securityStrategy: AccountSecurityStrategy? = null
        var _showForgotPassword: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _display = StringAdapter.list().fromJson(reader, customScalarAdapters)
                // The raw string is matched against each AccountSecurityStrategy rawValue. A value
                // no entry carries maps to UNKNOWN__ instead of failing, so an unrecognized value
                // still parses. If nextString yields null, the !! throws.
                1 ->{
                    _securityStrategy =  reader.nextString()!!.let { string -> AccountSecurityStrategy.entries.find{it.rawValue == string} } ?: AccountSecurityStrategy.UNKNOWN__
                }
                2 -> _showForgotPassword = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        val display = _display ?: missingField(reader, "display")
        val securityStrategy = _securityStrategy ?: missingField(reader, "securityStrategy")
        val showForgotPassword = _showForgotPassword ?: missingField(reader, "showForgotPassword")
        return ClientMemberAccountSecurityStrategy(
            ArrayList(display),
            securityStrategy,
            showForgotPassword,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberAccountSecurityStrategy) {
        writer.name("display")
        StringAdapter.list().toJson(writer, customScalarAdapters, (value.display as List<String>))
        writer.name("securityStrategy")
        // The enum is written as its rawValue string, the inverse of the lookup in fromJson.
        writer.value(value.securityStrategy.rawValue)
        writer.name("showForgotPassword")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.showForgotPassword)
    }
}
