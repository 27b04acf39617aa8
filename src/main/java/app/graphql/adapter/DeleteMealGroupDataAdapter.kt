package app.graphql.adapter

import app.order3.DeleteMealGroupResult
import app.order3.DeleteMealGroupV1Data

/**
 * Wraps the single field deleteMealGroupV1. If it is absent, the read fails instead of producing a
 * null result.
 */
object DeleteMealGroupDataAdapter :F4.a_2<DeleteMealGroupV1Data> {
    val RESPONSE_NAMES= listOf( "deleteMealGroupV1",)

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): DeleteMealGroupV1Data {
        var deleteMealGroupV1: DeleteMealGroupResult? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                // The nested object is handled by SuccessResultAdapter9, while the outer key
                // itself is required.
                0 -> deleteMealGroupV1 = F4.c_2.b(SuccessResultAdapter9).G(reader, customScalarAdapters)
                else-> {
                    if (deleteMealGroupV1 == null) throw app.ui5.P4_2.b(reader, "deleteMealGroupV1")
                    return DeleteMealGroupV1Data(
                        deleteMealGroupV1 = deleteMealGroupV1,
                    )}
            }
        }
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: DeleteMealGroupV1Data) {
        writer.p0("deleteMealGroupV1")
        F4.c_2.b(SuccessResultAdapter9).u(writer, customScalarAdapters,
            value.deleteMealGroupV1
        )
    }
}
