/*
 * Converts GroupResourceWrapper to and from JSON for Moshi. It reads the keys list and type,
 * requires both to be present and non-null, and writes them back in that order. Each list element
 * is parsed by the GroupResource adapter that Moshi resolves for listAdapter.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import api.input.MealGroupResourceSectionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
class GroupResourceWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<GroupResourceWrapper>() {
    private val options: Options = Options.of("list", "type")
    /**
     * Moshi builds this list adapter from the GroupResource element adapter, so each element
     * passes that adapter's checks, and a failure in one element fails the whole wrapper.
     */
    private val listAdapter: JsonAdapter<List<GroupResource>> = moshi.adapter(Types.newParameterizedType(List::class.java, GroupResource::class.java), emptySet(), "list")
    private val typeAdapter: JsonAdapter<MealGroupResourceSectionType> = moshi.adapter(MealGroupResourceSectionType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): GroupResourceWrapper {
        var listValue: List<GroupResource>? = null
        var typeValue: MealGroupResourceSectionType? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    listValue = listAdapter.fromJson(reader)
                    if (listValue == null) {
                        throw Util.unexpectedNull("list", "list", reader)
                    }
                }
                1 -> {
                    typeValue = typeAdapter.fromJson(reader)
                    if (typeValue == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()

        // An empty JSON array is accepted as an empty list; only an absent key throws here.
        val list = listValue ?: throw Util.missingProperty("list", "list", reader)
        val type = typeValue ?: throw Util.missingProperty("type", "type", reader)

        return GroupResourceWrapper(list, type)
    }

    override fun toJson(writer: JsonWriter, value_ : GroupResourceWrapper?) {
        if (value_ == null) {throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("list")
        listAdapter.toJson(writer, value_.list)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 matches the length of the appended text.
        return buildString(42) { append("GeneratedJsonAdapter(GroupResourceWrapper)") }
    }
}
