package app.graphql.adapter2

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.model4.CodeIdName2
import app.model4.DeliveryAddress2
import app.ui5.throwMissingField

object SegmentListAdapter: a_2<DeliveryAddress2> {
    val responseKeys = listOf("segmentList")

    override fun G(each: f_2, customScalarAdapters: j_2): DeliveryAddress2 {
        var segValue:MutableList<CodeIdName2>? = null

        while (true) {
            when (each.j0(responseKeys)) {
                0 -> {
                    // One element adapter serves every item in the array.
                    val seg = c_2.b(CodeIdNameAdapter)
                    each.o()
                    // Reset for each occurrence, so a repeated "segmentList" key keeps only the
                    // last array. An empty array still passes the null check below.
                    segValue = mutableListOf()

                    while (each.hasNext()) {
                        segValue.add(seg.G(each,customScalarAdapters))
                    }
                    each.n()
                }
                else -> break
            }
        }
        if(segValue == null){
            throwMissingField(each,"segmentList")
        }
        return DeliveryAddress2(segValue)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: DeliveryAddress2) {
        writer.p0("segmentList")
        val segment = c_2.b(CodeIdNameAdapter)
        writer.o()
        // Items are written in list order, so a read-then-write keeps their order.
        for(segmentlist in value.segmentList){
            segment.u(writer,customScalarAdapters,segmentlist)
        }
        writer.n()
    }

}
