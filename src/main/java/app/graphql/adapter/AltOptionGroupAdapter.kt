/*
 * Converts between a JSON object and a Group of options. fromJson gathers the six fields in
 * whatever order they arrive and then builds the Group, while toJson writes them back in the fixed
 * order of FIELD_NAMES. Nested values go through CountConstraintAdapter and SkuOptionAdapter,
 * wrapped by obj(), list() and nullable(), and the enum field type is matched by its raw string.
 * Neither method opens or closes the surrounding object, so callers wrap the adapter in obj(), as
 * this file does for its own nested adapters.
 */
package app.graphql.adapter

import api.input.AttributeKind
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Constraint7
import app.order3.Group
import app.order3.Item5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object AltOptionGroupAdapter : Adapter<Group> {
    /**
     * The when branches below match on the index into this list, so reordering it or inserting a
     * name means renumbering every branch.
     */
    val FIELD_NAMES = listOf("constraint", "id", "isAutoGenerate", "items", "name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Group {
        var constraint: Constraint7? = null
        var id: String? = null
        var isAutoGenerate: Boolean? = null
        var items: kotlin.collections.List<Item5>? = null
        var name: String? = null
        var type: AttributeKind? = null
        // For {"id":"a","name":"b"}, selectName yields 1, then 4, then a value no branch lists.
        // That last value ends the loop with the other four fields still null.
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> constraint = CountConstraintAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isAutoGenerate = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> items = SkuOptionAdapter.obj().list().fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    // A string that no AttributeKind rawValue equals falls back to UNKNOWN__
                    // instead of failing, while a JSON null here makes the !! throw.
                    val _rawValue_AttributeKind = reader.nextString()!!
                    type = AttributeKind.entries.find { it.rawValue == _rawValue_AttributeKind } ?: AttributeKind.UNKNOWN__
                }
                else -> break@loop
            }
        }
        // Only constraint may stay null. Each other field left unread goes to throwMissingField
        // under its JSON name, checked in argument order.
        return Group(
                constraint = constraint,
                id = id ?: throwMissingField(reader, "id"),
                isAutoGenerate = isAutoGenerate ?: throwMissingField(reader, "isAutoGenerate"),
                items = items ?: throwMissingField(reader, "items"),
                name = name ?: throwMissingField(reader, "name"),
                type = type ?: throwMissingField(reader, "type")
        )
    }

    /**
     * Writes the names in FIELD_NAMES order, a null constraint as an explicit JSON null, and type
     * as its raw string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Group) {
        writer.name("constraint")
        CountConstraintAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.constraint)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isAutoGenerate")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoGenerate)
        writer.name("items")
        SkuOptionAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        writer.value(value.type.rawValue)
    }
}
