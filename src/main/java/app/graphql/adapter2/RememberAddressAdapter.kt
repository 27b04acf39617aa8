package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.RememberLastOrderAddress
import app.model4.RememberLastOrderAddressData
import app.ui5.throwMissingField

object RememberAddressAdapter: a_2<RememberLastOrderAddressData>{
    val responseKeys = listOf("rememberLastOrderAddress")

    override fun G(each: f_2, customScalarAdapters: j_2): RememberLastOrderAddressData {
        var rememberLastOrderAddress :RememberLastOrderAddress? = null
        // Loops while the single known key comes back. A repeated key overwrites, and any other
        // result ends the read.
        while (each.j0(responseKeys) == 0) {
            rememberLastOrderAddress = c_2.b(SuccessResultAdapter3).G(each,customScalarAdapters)
        }

        // Null here means the key never appeared, and the nested result is required.
        if(rememberLastOrderAddress == null){
            throwMissingField(each,"rememberLastOrderAddress")
        }

        return RememberLastOrderAddressData(rememberLastOrderAddress)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: RememberLastOrderAddressData) {
        writer.p0("rememberLastOrderAddress")
        c_2.b(SuccessResultAdapter3).u(writer,customScalarAdapters,value.rememberLastOrderAddress)
    }

}
