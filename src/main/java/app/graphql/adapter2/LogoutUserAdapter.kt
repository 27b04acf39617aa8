package app.graphql.adapter2

import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.api.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.LogoutUser
import app.model4.LogoutUserData
import app.ui5.throwMissingField

/**
 * Top-level result holding one required logoutUser object, read by AuthCodeCredentialsAdapter.
 */
object LogoutUserAdapter : ResponseAdapter<LogoutUserData> {
    private val LOGOUT_FIELDS = listOf(
        "logoutUser",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutUserData {
        var logoutUser: LogoutUser? = null

        loop@while (true) {
            when (reader.selectName(LOGOUT_FIELDS)) {
               0 ->
                logoutUser = Adapters.nonNull(AuthCodeCredentialsAdapter).fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Also reached for an empty object, because the loop ends on the first selectName call.
        if (logoutUser == null) {
            throwMissingField(reader, "logoutUser")
        }

        return LogoutUserData(logoutUser)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutUserData) {
        writer.name("logoutUser")
        Adapters.nonNull(AuthCodeCredentialsAdapter).toJson(writer, customScalarAdapters, value.logoutUser)
    }
}
