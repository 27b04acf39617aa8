package app.graphql.adapter

import api.input.AttributeKind
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.Constraint
import app.order3.Group2
import app.order3.MenuItem
import app.ui5.throwMissingField

/**
 * Maps Group2 to and from its JSON object. read and write use the same keys, so a renamed key must
 * change in both places.
 */
object OptionGroupAdapter : ResponseAdapter<Group2> {
    /**
     * Each name's index is its branch number in read. Reordering this list without renumbering the
     * branches sends values into the wrong variables.
     */
    val FIELD_NAMES = listOf("constraint", "id", "isAutoGenerate", "items", "name", "type")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Group2 {
        var constraint: Constraint? = null
        var id: String? = null
        var isAutoGenerate: Boolean? = null
        var items: kotlin.collections.List<MenuItem>? = null
        var name: String? = null
        var type: AttributeKind? = null
        // Any selectName result outside 0..5 ends this object, so later keys are not read into the
        // result.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> constraint = Adapters.nullable(Adapters.notNull(CountConstraintWrapperAdapter3)).read(reader, customScalarAdapters)
                1 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> isAutoGenerate = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                3 -> items = Adapters.list(Adapters.notNull(MenuItemAdapter)).read(reader, customScalarAdapters)
                4 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                5 -> {
                    val _rawValue_AttributeKind = reader.nextString()!!
                    // A raw string that matches no entry becomes UNKNOWN__ instead of failing. A
                    // JSON null still throws at nextString()!!.
                    type = AttributeKind.entries.find { it.rawValue == _rawValue_AttributeKind } ?: AttributeKind.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // constraint may be absent and stay null. The other five must have been read, or
        // throwMissingField gets that field's name.
        return Group2(
                constraint = constraint,
                id = id ?: throwMissingField(reader, "id"),
                isAutoGenerate = isAutoGenerate ?: throwMissingField(reader, "isAutoGenerate"),
                items = items ?: throwMissingField(reader, "items"),
                name = name ?: throwMissingField(reader, "name"),
                type = type ?: throwMissingField(reader, "type")
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Group2) {
        writer.name("constraint")
        Adapters.nullable(Adapters.notNull(CountConstraintWrapperAdapter3)).write(writer, customScalarAdapters, value.constraint)
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("isAutoGenerate")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isAutoGenerate)
        writer.name("items")
        Adapters.list(Adapters.notNull(MenuItemAdapter)).write(writer, customScalarAdapters, value.items)
        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
