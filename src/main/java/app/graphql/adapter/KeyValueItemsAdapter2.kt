package app.graphql.adapter

import F4.a_2
import F4.c_2
import F4.j_2
import J4.f_2
import J4.g_2
import app.order3.BuilderHelpers
import app.order3.ExtraInfo
import app.order3.KeyValueItem2
import app.ui5.ListUtils
import app.ui5.throwMissingField

internal object KeyValueItemsAdapter2 : a_2<ExtraInfo> {
    /**
     * The indices follow this order: items 0, key 1, value 2, values 3. Reordering the names would
     * silently swap the branches below.
     */
    val RESPONSE_NAMES = ListUtils.namesOf("items", "key", "value", "values")

    override fun G(
        reader: f_2,
        customScalarAdapters: j_2,
    ): ExtraInfo {
        var _items: List<KeyValueItem2>? = null
        var _key: String? = null
        var _value: String? = null
        var _values: List<String?>? = null
        while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> _items = BuilderHelpers.fromJsonType(c_2.b(KeyValueAdapter8), reader, customScalarAdapters)
                1 -> _key = c_2.a.G(reader, customScalarAdapters)
                2 -> _value = c_2.a.G(reader, customScalarAdapters)
                3 -> _values = BuilderHelpers.fromJsonAdapter(c_2.a, reader, customScalarAdapters)
                else -> break
            }
        }
        // items and values stay null when absent. Only key and value are required and throw if
        // missing.
        return ExtraInfo(
            _items = _items,
            _values = _values,
            _key = _key ?: throwMissingField(reader, "key"),
            _value = _value ?: throwMissingField(reader, "value"),
        )
    }

    override fun u(
        writer: g_2,
        customScalarAdapters: j_2,
        value: ExtraInfo,
    ) {
        // Every key is written in list order, whatever the field holds.
        writer.p0("items")
        BuilderHelpers.toAdapterFromType(c_2.b(KeyValueAdapter8)).u(writer, customScalarAdapters, value._items)
        writer.p0("key")
        c_2.a.u(writer, customScalarAdapters, value._key)
        writer.p0("value")
        c_2.a.u(writer, customScalarAdapters, value._value)
        writer.p0("values")
        BuilderHelpers.toAdapter(c_2.a).u(writer, customScalarAdapters, value._values)
    }
}
