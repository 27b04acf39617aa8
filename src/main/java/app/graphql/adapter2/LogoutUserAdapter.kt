/*
 * Unwraps the single required logoutUser key into LogoutUserData. The nested object is read and
 * written by AuthCodeCredentialsAdapter wrapped in obj(), which supplies that object's braces.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.LogoutUser
import app.model4.LogoutUserData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.obj

object LogoutUserAdapter : Adapter<LogoutUserData> {
    private val LOGOUT_FIELDS = listOf(
        "logoutUser",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutUserData {
        var logoutUser: LogoutUser? = null

        // Any result other than index 0 leaves the labelled loop and ends the field scan.
        loop@while (true) {
            when (reader.selectName(LOGOUT_FIELDS)) {
               0 ->
                logoutUser = AuthCodeCredentialsAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent logoutUser is reported through throwMissingField under its JSON name.
        if (logoutUser == null) {
            throwMissingField(reader, "logoutUser")
        }

        return LogoutUserData(logoutUser)
    }

    /**
     * Mirrors fromJson: one key name followed by the wrapped nested object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutUserData) {
        writer.name("logoutUser")
        AuthCodeCredentialsAdapter.obj().toJson(writer, customScalarAdapters, value.logoutUser)
    }
}
