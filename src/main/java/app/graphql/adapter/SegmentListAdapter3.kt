package app.graphql.adapter

import app.order3.AddressSegments
import app.order3.CodeName

object SegmentListAdapter3 : F4.a_2<AddressSegments> {
    val RESPONSE_NAMES = listOf("segments")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): AddressSegments {
        var segments: ArrayList<CodeName>? = null
        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> {
                    val adapter = F4.c_2.b(CodeNameAdapter2)
                    reader.o()
                    // The list is created when the key appears, so an empty array yields an empty
                    // list. If "segments" never appears, the null goes to P4_2.b.
                    segments = ArrayList()
                    while (reader.hasNext()) {
                        segments.add(adapter.G(reader, customScalarAdapters))
                    }
                    reader.n()
                }
                else -> break@loop
            }
        }
        return AddressSegments(segments ?: app.ui5.P4_2.b(reader, "segments"))
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: AddressSegments) {
        writer.p0("segments")
        val segmentAdapter = F4.c_2.b(CodeNameAdapter2)
        writer.o()
        for (item in value.segments) {
            segmentAdapter.u(writer, customScalarAdapters, item)
        }
        writer.n()
    }
}
