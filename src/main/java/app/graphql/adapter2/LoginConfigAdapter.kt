package app.graphql.adapter2

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.model4.ClientMemberAccountSecurityStrategy
import app.request.AccountSecurityStrategy
import app.ui5.missingField

object LoginConfigAdapter : ResponseAdapter<ClientMemberAccountSecurityStrategy> {
    private val RESPONSE_NAMES = listOf("display", "securityStrategy", "showForgotPassword")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientMemberAccountSecurityStrategy {
        var _display: List<String>? = null
        var _securityStrategy: AccountSecurityStrategy? = null
        var _showForgotPassword: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _display = Adapters.stringAdapter.list().fromJson(reader, customScalarAdapters)
                1 ->{
                    // A string with no matching rawValue becomes UNKNOWN__ rather than failing, so
                    // new server values still parse. A null from nextString fails at !! instead.
                    _securityStrategy =  reader.nextString()!!.let { string -> AccountSecurityStrategy.entries.find{it.rawValue == string} } ?: AccountSecurityStrategy.UNKNOWN__
                }
                2 -> _showForgotPassword = Adapters.booleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three fields are required, though an empty display list is still valid.
        val display = _display ?: missingField(reader, "display")
        val securityStrategy = _securityStrategy ?: missingField(reader, "securityStrategy")
        val showForgotPassword = _showForgotPassword ?: missingField(reader, "showForgotPassword")
        return ClientMemberAccountSecurityStrategy(
            display = display,
            securityStrategy = securityStrategy,
            showForgotPassword = showForgotPassword,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientMemberAccountSecurityStrategy) {
        writer.name("display")
        Adapters.stringAdapter.list().toJson(writer, customScalarAdapters, value.display)
        writer.name("securityStrategy")
        // An UNKNOWN__ strategy is written as UNKNOWN__'s rawValue, so the string originally
        // received is not kept.
        writer.value(value.securityStrategy.rawValue)
        writer.name("showForgotPassword")
        Adapters.booleanAdapter.toJson(writer, customScalarAdapters, value.showForgotPassword)
    }
}
