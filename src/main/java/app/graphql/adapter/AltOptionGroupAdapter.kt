package app.graphql.adapter

import api.input.AttributeKind
import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.Constraint7
import app.order3.Group
import app.order3.SkuOption
import app.ui5.throwMissingField

/**
 * Same shape as the Group2 adapter, but for Group, with Constraint7 and SkuOption items. Keep the
 * two in step when the fields change.
 */
object AltOptionGroupAdapter : ResponseAdapter<Group> {
    /**
     * The order defines the branch numbers in read, so adding a key means adding a matching branch
     * at its index.
     */
    val FIELD_NAMES = listOf("constraint", "id", "isAutoGenerate", "items", "name", "type")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Group {
        var constraint: Constraint7? = null
        var id: String? = null
        var isAutoGenerate: Boolean? = null
        var items: kotlin.collections.List<SkuOption>? = null
        var name: String? = null
        var type: AttributeKind? = null
        // A selectName result outside 0..5 ends the loop, and whatever was read so far is checked
        // below.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> constraint = Adapters.nullable(Adapters.notNull(CountConstraintAdapter)).read(reader, customScalarAdapters)
                1 -> id = Adapters.stringAdapter.read(reader, customScalarAdapters)
                2 -> isAutoGenerate = Adapters.booleanAdapter.read(reader, customScalarAdapters)
                3 -> items = Adapters.list(Adapters.notNull(SkuOptionAdapter)).read(reader, customScalarAdapters)
                4 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
                5 -> {
                    val _rawValue_AttributeKind = reader.nextString()!!
                    // An unknown kind maps to AttributeKind.UNKNOWN__. nextString()!! still throws
                    // if the value is JSON null.
                    type = AttributeKind.entries.find { it.rawValue == _rawValue_AttributeKind } ?: AttributeKind.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // id, isAutoGenerate, items, name and type are required. Only constraint may be missing,
        // and an empty items list is accepted.
        return Group(
                constraint = constraint,
                id = id ?: throwMissingField(reader, "id"),
                isAutoGenerate = isAutoGenerate ?: throwMissingField(reader, "isAutoGenerate"),
                items = items ?: throwMissingField(reader, "items"),
                name = name ?: throwMissingField(reader, "name"),
                type = type ?: throwMissingField(reader, "type")
        )
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Group) {
        writer.name("constraint")
        Adapters.nullable(Adapters.notNull(CountConstraintAdapter)).write(writer, customScalarAdapters, value.constraint)
        writer.name("id")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
        writer.name("isAutoGenerate")
        Adapters.booleanAdapter.write(writer, customScalarAdapters, value.isAutoGenerate)
        writer.name("items")
        Adapters.list(Adapters.notNull(SkuOptionAdapter)).write(writer, customScalarAdapters, value.items)
        writer.name("name")
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
