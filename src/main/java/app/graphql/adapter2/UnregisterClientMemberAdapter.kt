package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.UnregisterClientMemberData
import app.model4.UnregisterClientMemberInfo
import app.ui5.throwMissingField

object UnregisterClientMemberAdapter: a_2<UnregisterClientMemberData>{
    val responseKeys = listOf("unregisterClientMember")

    override fun G(each: f_2, customScalarAdapters: j_2): UnregisterClientMemberData {
        var unregisterClientMember:UnregisterClientMemberInfo? = null
        // Same single-key loop: the last occurrence wins, and anything other than index 0 stops
        // reading.
        while (each.j0(responseKeys) == 0) {
            unregisterClientMember = c_2.b(UnregisterTimeAdapter).G(each,customScalarAdapters)
        }

        // Null means "unregisterClientMember" never appeared. The nested info is required and is
        // reported by name when absent.
        if(unregisterClientMember == null){
            throwMissingField(each,"unregisterClientMember")
        }

        return UnregisterClientMemberData(unregisterClientMember)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: UnregisterClientMemberData) {
        writer.p0("unregisterClientMember")
        c_2.b(UnregisterTimeAdapter).u(writer, customScalarAdapters,value.unregisterClientMember )
        
    }

}
