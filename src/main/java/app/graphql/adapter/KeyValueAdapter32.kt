package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.KeyValueInfo2
import app.order3.fromJsonAdapter
import app.order3.toAdapter

/**
 * Each index from reader.j0 follows the order of RESPONSE_NAMES, so reordering that list changes
 * which field each branch fills. Any other index ends the loop.
 */
object KeyValueAdapter32 : a_2<KeyValueInfo2> {
    @JvmField
    val RESPONSE_NAMES = listOf("key", "value", "values")

    override fun G(reader: f_2, customScalarAdapters: j_2): KeyValueInfo2 {
        var key: String? = null
        var value: String? = null
        var values: List<String?>? = null
        
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> key = c_2.a.G(reader, customScalarAdapters)
                1 -> value = c_2.a.G(reader, customScalarAdapters)
                2 -> values = fromJsonAdapter(c_2.a, reader, customScalarAdapters)
                else -> break
            }
        }
        
        // key and value are required and are reported to P4_2.b when absent. values may stay null.
        if (key == null) app.ui5.P4_2.b(reader, "key")
        if (value == null) app.ui5.P4_2.b(reader, "value")
        
        return KeyValueInfo2(key, value, values)
    }

    override fun u(writer: g_2, customScalarAdapters: j_2, value: KeyValueInfo2) {
        writer.p0("key")
        c_2.a.u(writer, customScalarAdapters, value.key)
        
        writer.p0("value")
        c_2.a.u(writer, customScalarAdapters, value.value)
        
        writer.p0("values")
        toAdapter(c_2.a).u(writer, customScalarAdapters, value.values)
    }
}
