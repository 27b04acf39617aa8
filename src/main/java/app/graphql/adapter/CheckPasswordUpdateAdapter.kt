package app.graphql.adapter

import app.order3.CheckClientMemberUpdatePasswordV1Data
import app.order3.CheckMemberUpdatePasswordResult

object CheckPasswordUpdateAdapter : F4.a_2<CheckClientMemberUpdatePasswordV1Data> {
    val FIELD_NAMES = listOf(
            "checkClientMemberUpdatePasswordV1"
    )

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): CheckClientMemberUpdatePasswordV1Data {
        var checkClientMemberUpdatePasswordV1: CheckMemberUpdatePasswordResult? = null

        while (true) {
            // Index 0 is the only name in FIELD_NAMES. Any other value from j0 ends the loop.
            when (reader.j0(FIELD_NAMES)) {
                0 -> checkClientMemberUpdatePasswordV1 = F4.c_2.b(ResultAdapter2).G(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the field never appeared, P4_2.b gets its name before the data object is built.
        if (checkClientMemberUpdatePasswordV1 == null) app.ui5.P4_2.b(reader, "checkClientMemberUpdatePasswordV1")

        return CheckClientMemberUpdatePasswordV1Data(checkClientMemberUpdatePasswordV1)
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: CheckClientMemberUpdatePasswordV1Data) {
        writer.p0("checkClientMemberUpdatePasswordV1")
        // The value is written through ResultAdapter2, the same adapter G reads with, so both
        // directions use one nested shape.
        F4.c_2.b(ResultAdapter2).u(writer, customScalarAdapters, value.checkClientMemberUpdatePasswordV1)
    }
}
