package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.RememberOrderRemarkResult
import app.ui5.throwMissingField

object SuccessAdapter: a_2<RememberOrderRemarkResult> {
    val responseKeys = listOf("success")

    override fun G(each: f_2, customScalarAdapters: j_2): RememberOrderRemarkResult {
        var success :Boolean? = null
        // Stops at the first result other than 0. A repeated "success" key keeps the last value.
        while (each.j0(responseKeys) == 0) {
            success = c_2.e.G(each,customScalarAdapters)
        }

        // A false value is present and passes; only absence fails.
        if(success == null){
            throwMissingField(each,"success")
        }

        return RememberOrderRemarkResult(success)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: RememberOrderRemarkResult) {
        writer.p0("success")
        c_2.e.u(writer,customScalarAdapters,value.success)
    }

}
