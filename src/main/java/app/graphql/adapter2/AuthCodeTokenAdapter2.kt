/*
 * Builds a BindUser from a JSON object's authCode string and token object, and writes it back in
 * the same key order. The token goes to TokenAdapter2 wrapped in obj(), which opens and closes the
 * nested object around TokenAdapter2's own field loop. BindUserAdapter wraps this adapter the same
 * way.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.BindUser
import app.model4.Token7
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj

object AuthCodeTokenAdapter2 : Adapter<BindUser> {
    private val AUTH_CODE_FIELDS = listOf(
        "authCode",
        "token",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BindUser {
        var authCode: String? = null
        var token: Token7? = null

        // The label lets the else branch leave the while loop from inside when; any unlisted index
        // stops reading.
        loop@ while (true) {
            when (reader.selectName(AUTH_CODE_FIELDS)) {
                0 -> authCode = StringAdapter.fromJson(reader, customScalarAdapters)
                1 ->
                    token = TokenAdapter2.obj()
                        .fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Both keys are required, and a missing one is reported by its JSON name through
        // throwMissingField.
        if (authCode == null) {
            throwMissingField(reader, "authCode")
        }

        if (token == null) {
            throwMissingField(reader, "token")
        }

        return BindUser(authCode, token)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BindUser,
    ) {
        writer.name("authCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.authCode)

        writer.name("token")
        TokenAdapter2.obj().toJson(writer, customScalarAdapters, value.token)
    }
}
