/*
 * Reads and writes EvviDorData as a JSON object with title and optionList keys. The string and
 * list values go to adapters that Moshi supplies, so each GiftOption is handled by whatever
 * adapter Moshi has registered for that type. fromJson accepts the keys in any order and skips
 * unknown ones. It fails when either field is null or absent.
 */
package com.lorrara.android.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

class EvviDorDataJsonAdapter(moshi: Moshi) : JsonAdapter<EvviDorData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "optionList")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val listAdapter: JsonAdapter<List<EvviDorData.GiftOption>> = moshi.adapter(Types.newParameterizedType(List::class.java, EvviDorData.GiftOption::class.java), emptySet(), "optionList")

    override fun fromJson(reader: JsonReader): EvviDorData {
        var title: String? = null
        var optionList: List<EvviDorData.GiftOption>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options (0 title, 1 optionList), or -1 for any other
            // key. For an unknown key, both the name and its value are skipped. For example,
            // {"title":"A","x":1,"optionList":[]} parses with x ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> optionList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionList", "optionList", reader)
            }
        }
        reader.endObject()
        // Absence is checked only after the whole object is read. An empty optionList array is
        // valid and gives an empty list.
        return EvviDorData(
            title ?: throw Util.missingProperty("title", "title", reader),
            optionList ?: throw Util.missingProperty("optionList", "optionList", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EvviDorData?) {
        // Writing a null value is rejected outright; nullable output needs this adapter wrapped
        // with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("optionList")
        listAdapter.toJson(writer, value.optionList)
        writer.endObject()
    }

    override fun toString(): String = BuilderHelpers.concatIntString(35, "GeneratedJsonAdapter(EvviDorData)")
}
