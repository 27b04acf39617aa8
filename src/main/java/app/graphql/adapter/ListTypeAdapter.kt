/*
 * Reads and writes a Resource made of a list of MealList entries and a
 * MealGroupResourceSectionType. List elements go through MenuItemAdapter5.obj(). The type travels
 * as its raw string and is matched against the enum's entries. Both fields are required on read,
 * and toJson writes list before type.
 */
package app.graphql.adapter

import api.input.MealGroupResourceSectionType
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.MealList
import app.order3.Resource
import app.ui5.throwMissingField

object ListTypeAdapter : Adapter<Resource> {
    val RESPONSE_NAMES = listOf("list", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Resource {
        var list: List<MealList>? = null
        var type: MealGroupResourceSectionType? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The array is read element by element until hasNext is false; an empty array
                // gives an empty list.
                0 -> {
                    val adapter = MenuItemAdapter5.obj()
                    reader.beginArray()
                    val items = ArrayList<MealList>()
                    while (reader.hasNext()) {
                        items.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                    list = items
                }
                1 -> {
                    // The raw string is compared with each entry's rawValue in declaration order;
                    // a string that no entry carries becomes UNKNOWN__, so type is never null once
                    // this branch has run.
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    type = MealGroupResourceSectionType.entries.firstOrNull { it.rawValue == rawValue }
                        ?: MealGroupResourceSectionType.UNKNOWN__
                }
                else -> break
            }
        }

        // An empty list passes; only a missing list key fails.
        if (list == null) {
            throwMissingField(reader, "list")
        }
        if (type == null) {
            throwMissingField(reader, "type")
        }

        return Resource(list, type)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Resource) {
        writer.name("list")
        val adapter = MenuItemAdapter5.obj()
        writer.beginArray()
        for (item in value.list) {
            adapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()

        writer.name("type")
        // Only the enum is kept, so a type read as UNKNOWN__ is written with UNKNOWN__'s rawValue,
        // not the string originally received.
        writer.value(value.type.rawValue)
    }
}
