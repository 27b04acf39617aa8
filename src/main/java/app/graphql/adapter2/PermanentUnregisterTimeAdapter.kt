package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.UnregisterUser
import app.ui5.throwMissingField

object PermanentUnregisterTimeAdapter:a_2<UnregisterUser>{
    val responseKeys = listOf("permanentUnregisterTime")

    override fun G(each: f_2, customScalarAdapters: j_2): UnregisterUser {
        // Kept as a raw string; no time parsing happens here.
        var permanentUnregisterTime :String? = null
        while (each.j0(responseKeys) == 0) {
            permanentUnregisterTime = c_2.a.G(each,customScalarAdapters)
        }

        // Required here, although MemberInfoAdapter2 lets a field of the same name stay null.
        if(permanentUnregisterTime == null){
            throwMissingField(each,"permanentUnregisterTime")
        }

        return UnregisterUser(permanentUnregisterTime)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: UnregisterUser) {
        writer.p0("permanentUnregisterTime")
        c_2.a.u(writer,customScalarAdapters,value.permanentUnregisterTime)
    }

}
