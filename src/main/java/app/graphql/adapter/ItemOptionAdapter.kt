package app.graphql.adapter

import app.order3.Constraint5
import app.order3.Group4
import api.input.AttributeKind

/**
 * Maps Group4 to and from a JSON object holding the six fields named in RESPONSE_NAMES.
 */
object ItemOptionAdapter : F4.a_2<Group4> {
    /**
     * Branch numbers in G follow this order, so reordering the list without the branches would
     * route values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("constraint", "id", "isAutoGenerate", "items", "name", "type")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): Group4 {
        var constraint: Constraint5? = null
        var id: String? = null
        var isAutoGenerate: Boolean? = null
        var items: List<Any?>? = null
        var name: String? = null
        var type: AttributeKind? = null
        // The loop leaves only through the else branch, which returns.
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                // constraint is the one field not checked before the return, so it may stay null.
                0 -> constraint = F4.c_2.a(F4.c_2.b(CountConstraintWrapperAdapter)).G(reader, customScalarAdapters)
                1 -> id = F4.c_2.a.G(reader, customScalarAdapters)
                2 -> isAutoGenerate = F4.c_2.e.G(reader, customScalarAdapters)
                3 -> {
                    // Reads the array element by element with the object adapter
                    val itemAdapter = F4.c_2.b(ProductVariantAdapter)
                    reader.o()
                    val list = ArrayList<Any?>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.G(reader, customScalarAdapters))
                    }
                    reader.n()
                    items = list
                }
                4 -> name = F4.c_2.a.G(reader, customScalarAdapters)
                5 -> {
                    // !! throws NullPointerException if the raw type string is null.
                    val rawValue = reader.u()!!
                    // Unrecognised raw values map to UNKNOWN__
                    type = AttributeKind.entries.firstOrNull(predicate = { it.rawValue == rawValue }) ?: AttributeKind.UNKNOWN__
                }
                else -> {
                    // Every field except constraint is checked here before Group4 is built.
                    if (id == null) {
                        app.ui5.P4_2.b(reader, "id")
                    }
                    if (isAutoGenerate == null) {
                        app.ui5.P4_2.b(reader, "isAutoGenerate")
                    }
                    if (items == null) {
                        app.ui5.P4_2.b(reader, "items")
                    }
                    if (name == null) {
                        app.ui5.P4_2.b(reader, "name")
                    }
                    if (type == null) {
                        app.ui5.P4_2.b(reader, "type")
                    }
                    return Group4(constraint, id, isAutoGenerate, items, name, type)
                }
            }
        }
    }

    override fun u(
        writer: J4.g_2,
        customScalarAdapters: F4.j_2,
        value: Group4,
    ) {
        writer.p0("constraint")
        F4.c_2.a(F4.c_2.b(CountConstraintWrapperAdapter)).u(writer, customScalarAdapters, value.constraint)
        writer.p0("id")
        // The groupId property goes out under the JSON name "id".
        F4.c_2.a.u(writer, customScalarAdapters, value.groupId)
        writer.p0("isAutoGenerate")
        F4.c_2.e.u(writer, customScalarAdapters, value.isAutoGenerate)
        writer.p0("items")
        // Writes the array element by element with the object adapter
        val itemAdapter = F4.c_2.b(ProductVariantAdapter)
        // Items are written in list order, and an empty list writes an empty array.
        writer.o()
        for (item in value.items) {
            itemAdapter.u(writer, customScalarAdapters, item)
        }
        writer.n()
        writer.p0("name")
        F4.c_2.a.u(writer, customScalarAdapters, value.name)
        writer.p0("type")
        writer.G(value.type.rawValue)
    }
}
