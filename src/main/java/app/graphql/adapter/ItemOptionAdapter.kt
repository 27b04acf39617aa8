/*
 * Converts an option group object with a constraint, id, auto-generate flag, items, name and type
 * to Group4 and back. fromJson reads keys in whatever order they arrive and dispatches on the
 * index selectName returns into one local per field. The nested constraint goes through
 * CountConstraintWrapperAdapter, each array element goes through ProductVariantAdapter, and the
 * type string is matched against AttributeKind raw values. When no listed name remains, every
 * field except constraint must have been seen. toJson emits the six pairs in RESPONSE_NAMES order.
 */
package app.graphql.adapter

import app.order3.Constraint5
import app.order3.Group4
import app.order3.CartItem3
import api.input.AttributeKind
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

object ItemOptionAdapter : Adapter<Group4> {
    /**
     * Branch numbers in fromJson follow this order, so reordering the list without the branches would
     * route values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("constraint", "id", "isAutoGenerate", "items", "name", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Group4 {
        var constraint: Constraint5? = null
        var id: String? = null
        var isAutoGenerate: Boolean? = null
        var items: ArrayList<CartItem3>? = null
        var name: String? = null
        var type: AttributeKind? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // constraint is optional: JSON null or a missing key leaves it null, and it is not
                // checked below.
                0 -> constraint = CountConstraintWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> isAutoGenerate = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // Reads the array element by element with the object adapter
                    val itemAdapter = ProductVariantAdapter.obj()
                    reader.beginArray()
                    val list = ArrayList<CartItem3>()
                    while (reader.hasNext()) {
                        list.add(itemAdapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    // "items": [] gives an empty list, which counts as present.
                    items = list
                }
                4 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> {
                    // Matching is exact and case-sensitive against each entry's rawValue, scanning
                    // entries in declaration order and taking the first hit.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    type = AttributeKind.entries.firstOrNull(predicate = { it.rawValue == rawValue }) ?: AttributeKind.UNKNOWN__
                }
                else -> {
                    // A repeated key overwrites the earlier value, so only the last occurrence of
                    // each field reaches Group4.
                    if (id == null) {
                        throwMissingField(reader, "id")
                    }
                    if (isAutoGenerate == null) {
                        throwMissingField(reader, "isAutoGenerate")
                    }
                    if (items == null) {
                        throwMissingField(reader, "items")
                    }
                    if (name == null) {
                        throwMissingField(reader, "name")
                    }
                    if (type == null) {
                        throwMissingField(reader, "type")
                    }
                    return Group4(constraint, id, isAutoGenerate, items, name, type)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Group4,
    ) {
        writer.name("constraint")
        CountConstraintWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.constraint)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("isAutoGenerate")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isAutoGenerate)
        writer.name("items")
        // Writes the array element by element with the object adapter
        val itemAdapter = ProductVariantAdapter.obj()
        writer.beginArray()
        // Items are written in list order through the same element adapter used for reading.
        for (item in value.items) {
            itemAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("type")
        // type is written as its raw string directly, the inverse of the lookup in fromJson.
        writer.value(value.type.rawValue)
    }
}
