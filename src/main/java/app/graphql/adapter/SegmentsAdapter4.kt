package app.graphql.adapter

import app.order3.OrderDeliveryAddress

/**
 * OrderDeliveryAddress holds only a segments array, and each element is handled by
 * NamedCodeAdapter3.
 */
object SegmentsAdapter4 : F4.a_2<OrderDeliveryAddress> {
    val RESPONSE_NAMES: List<String> = listOf("segments")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): OrderDeliveryAddress {
        var segments: List<Any?>? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> {
                    // Reads the array element by element with the object adapter
                    val segmentAdapter = F4.c_2.b(NamedCodeAdapter3)
                    reader.o()
                    // Elements are kept in arrival order, and an empty array gives an empty list.
                    val list = ArrayList<Any?>()
                    while (reader.hasNext()) {
                        list.add(segmentAdapter.G(reader, customScalarAdapters))
                    }
                    reader.n()
                    segments = list
                }
                else -> {
                    // This is the loop's only exit, and segments is checked before the address is
                    // built.
                    if (segments == null) {
                        app.ui5.P4_2.b(reader, "segments")
                    }
                    return OrderDeliveryAddress(segments)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: OrderDeliveryAddress,
    ) {
        writer.p0("segments")
        // Writes the array element by element with the object adapter
        val segmentAdapter = F4.c_2.b(NamedCodeAdapter3)
        writer.o()
        // Segments are written in list order, and an empty list writes an empty array.
        for (segment in value.segments) {
            segmentAdapter.u(writer, customScalarAdapters, segment)
        }
        writer.n()
    }
}
