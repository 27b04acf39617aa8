package app.graphql.adapter2

import app.model4.Login
import app.model4.LoginData
import app.ui5.throwMissingField

/**
 * Reads and writes the single "login" field through SignInWithCodeAdapter.
 */
object LoginAdapter : F4.a_2<LoginData> {

    val RESPONSE_NAMES: List<String> = listOf("login")

    override fun G(
        reader: J4.f_2,
        customScalarAdapters: F4.j_2
    ): LoginData {
        var login: Login? = null

        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> login = F4.c_2.b(SignInWithCodeAdapter).G(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response without "login" goes to throwMissingField rather than giving a null Login.
        return LoginData(
            login = login ?: throwMissingField(reader, "login")
        )
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: LoginData
    ) {
        writer.p0("login")
        F4.c_2.b(SignInWithCodeAdapter).u(writer, customScalarAdapters, value.login)
    }
}
