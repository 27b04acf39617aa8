package app.graphql.adapter

import app.order3.DeleteMealGroupResult

object SuccessResultAdapter9 : F4.a_2<DeleteMealGroupResult> {
    val FIELD_NAMES = listOf(
            "success"
    )

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): DeleteMealGroupResult {
        var success: Boolean? = null

        while (true) {
            // Index 0 is the only name listed. Any other value from j0 ends the loop.
            when (reader.j0(FIELD_NAMES)) {
                0 -> success = F4.c_2.e.G(reader, customScalarAdapters)
                else -> break
            }
        }

        // An absent success is passed to P4_2.b by name. It is never given a default of false.
        if (success == null) app.ui5.P4_2.b(reader, "success")

        return DeleteMealGroupResult(success)
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: DeleteMealGroupResult) {
        writer.p0("success")
        F4.c_2.e.u(writer, customScalarAdapters, value.success)
    }
}
