/*
 * Reads and writes the sign-in result Login, which is an authCode string plus a nested token
 * object. The token is handed to AuthTokenAdapter3 wrapped in obj(). That adapter checks the
 * token's own required fields before this one receives the value.
 */
package app.graphql.adapter2

import app.model4.Login
import app.model4.LoginToken
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object SignInWithCodeAdapter : Adapter<Login> {
    val SIGN_IN_KEYS = listOf("authCode", "token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Login {
        var authCode: String? = null
        var token: LoginToken? = null
        while (true) {
            when (reader.selectName(SIGN_IN_KEYS)) {
                0 -> authCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // obj() consumes the nested object's braces around AuthTokenAdapter3's field loop,
                // so a token lacking accessToken throws from inside that call.
                1 -> token = AuthTokenAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> {
                    if (authCode == null) {
                        missingField(reader, "authCode")
                    }
                    if (token == null) {
                        missingField(reader, "token")
                    }
                    return Login(authCode, token)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Login) {
        writer.name("authCode")
        StringAdapter.toJson(writer, customScalarAdapters, value.authCode)
        writer.name("token")
        // Serialises the token through the same wrapped adapter, emitting its seven keys inside a
        // nested object.
        AuthTokenAdapter3.obj().toJson(writer, customScalarAdapters, value.token)
    }
}
