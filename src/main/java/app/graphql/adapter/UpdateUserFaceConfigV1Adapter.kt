package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.UpdateUserFaceConfigData
import app.order3.UpdateUserFaceConfigResult
import app.ui5.ListUtils
import app.ui5.throwMissingField

internal object UpdateUserFaceConfigV1Adapter : a_2<UpdateUserFaceConfigData> {
    val RESPONSE_NAMES = ListUtils.namesOf("updateUserFaceConfigV1")

    override fun G(
        reader: f_2,
        customScalarAdapters: j_2,
    ): UpdateUserFaceConfigData {
        var _updateUserFaceConfigV1: UpdateUserFaceConfigResult? = null
        // The else branch is the only exit: once j0 yields an index outside RESPONSE_NAMES, the
        // result is built, and a response that never held the field throws.
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> _updateUserFaceConfigV1 = c_2.b(SuccessResultAdapter7).G(reader, customScalarAdapters)

                else -> return UpdateUserFaceConfigData(
                    _updateUserFaceConfigV1 = _updateUserFaceConfigV1 ?: throwMissingField(reader, "updateUserFaceConfigV1"),
                )
            }
        }
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: UpdateUserFaceConfigData,
    ) {
        // The key written here must equal RESPONSE_NAMES[0] so that written output reads back.
        writer.p0("updateUserFaceConfigV1")
        c_2.b(SuccessResultAdapter7).u(writer, customScalarAdapters, value._updateUserFaceConfigV1)
    }
}
