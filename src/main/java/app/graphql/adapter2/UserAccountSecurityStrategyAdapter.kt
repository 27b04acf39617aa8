package app.graphql.adapter2

import app.model4.UserAccountSecurityStrategy
import app.model4.UserAccountSecurityStrategyData
import app.ui5.throwMissingField

object UserAccountSecurityStrategyAdapter : F4.a_2<UserAccountSecurityStrategyData> {
    val RESPONSE_NAMES: List<String> = listOf("userAccountSecurityStrategy")

    override fun G(
        reader: J4.f_2,
        customScalarAdapters: F4.j_2
    ): UserAccountSecurityStrategyData {
        // Despite its name, this holds the userAccountSecurityStrategy value read by
        // SecurityStrategyAdapter.
        var login: UserAccountSecurityStrategy? = null

        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> login =
                    F4.c_2.b(SecurityStrategyAdapter).G(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Any result other than 0 stops reading. An absent field goes to throwMissingField, so a
        // null strategy is never built.
        return UserAccountSecurityStrategyData(
            userAccountSecurityStrategy = login ?: throwMissingField(reader, "userAccountSecurityStrategy")
        )
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: UserAccountSecurityStrategyData
    ) {
        writer.p0("userAccountSecurityStrategy")
        F4.c_2.b(SecurityStrategyAdapter).u(writer, customScalarAdapters, value.userAccountSecurityStrategy)
    }
}
