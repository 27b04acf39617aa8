/*
 * Uses the same field layout as AltOptionGroupAdapter but builds a Group2, reading constraint
 * through CountConstraintWrapperAdapter3 and items through MenuItemAdapter. fromJson collects the
 * six fields in any order, requires all but constraint, and then calls the Group2 constructor by
 * name. toJson writes all six in FIELD_NAMES order, with a JSON null for an absent constraint.
 * Neither method opens or closes the surrounding JSON object.
 */
package app.graphql.adapter

import api.input.AttributeKind
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.Constraint
import app.order3.Group2
import app.order3.CafeteriaItem
import app.ui5.throwMissingField
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object OptionGroupAdapter : Adapter<Group2> {
    /**
     * The list is kept alphabetical and index-aligned with the when branches in fromJson, where
     * each position is a branch number.
     */
    val FIELD_NAMES = listOf("constraint", "id", "isAutoGenerate", "items", "name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Group2 {
        var constraint: Constraint? = null
        var id: String? = null
        var isAutoGenerate: Boolean? = null
        var items: kotlin.collections.List<CafeteriaItem>? = null
        var name: String? = null
        var type: AttributeKind? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() reads the nested object's braces around the wrapped adapter, and
                // nullable() lets a JSON null through as a null constraint.
                0 -> constraint = CountConstraintWrapperAdapter3.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isAutoGenerate = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // items is a required array whose elements are each read as an object through
                // MenuItemAdapter. An empty array yields an empty list, which still passes the
                // missing-field check.
                3 -> items = MenuItemAdapter.obj().list().fromJson(reader, customScalarAdapters)
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    val _rawValue_AttributeKind = reader.nextString()!!
                    // For "size", with no AttributeKind whose rawValue equals it, find returns
                    // null and UNKNOWN__ is stored.
                    type = AttributeKind.entries.find { it.rawValue == _rawValue_AttributeKind } ?: AttributeKind.UNKNOWN__
                }
                else -> break@loop
            }
        }
        return Group2(
                constraint = constraint,
                id = id ?: throwMissingField(reader, "id"),
                isAutoGenerate = isAutoGenerate ?: throwMissingField(reader, "isAutoGenerate"),
                items = items ?: throwMissingField(reader, "items"),
                name = name ?: throwMissingField(reader, "name"),
                type = type ?: throwMissingField(reader, "type")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Group2) {
        writer.name("constraint")
        CountConstraintWrapperAdapter3.obj().nullable().toJson(writer, customScalarAdapters, value.constraint)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isAutoGenerate")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoGenerate)
        writer.name("items")
        MenuItemAdapter.obj().list().toJson(writer, customScalarAdapters, value.items)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        // The enum is written as a bare string, mirroring the raw-string lookup in fromJson.
        writer.value(value.type.rawValue)
    }
}
