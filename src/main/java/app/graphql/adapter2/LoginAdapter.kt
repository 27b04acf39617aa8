/*
 * Unwraps the login field of a response into LoginData. The nested object goes to
 * SignInWithCodeAdapter wrapped with obj(), which reads and writes that object's braces around its
 * fields.
 */
package app.graphql.adapter2

import app.model4.Login
import app.model4.LoginData
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj

object LoginAdapter : Adapter<LoginData> {

    val RESPONSE_NAMES: List<String> = listOf("login")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginData {
        var login: Login? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> login = SignInWithCodeAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // login is required: if the key never appeared, throwMissingField receives the reader and
        // "login".
        return LoginData(
            login = login ?: throwMissingField(reader, "login")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginData
    ) {
        writer.name("login")
        // Writing goes through the same wrapped adapter, so the nested object's format mirrors
        // fromJson.
        SignInWithCodeAdapter.obj().toJson(writer, customScalarAdapters, value.login)
    }
}
