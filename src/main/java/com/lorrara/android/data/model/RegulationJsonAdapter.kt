/*
 * Converts Regulation to and from a JSON object with five keys, handing each value to an adapter
 * built once from the Moshi instance passed to the constructor. fromJson loops over the keys,
 * stores each value in a nullable local and skips unknown keys. It then checks that name, type,
 * url and itemList all arrived before building Regulation; only downloadUrl may be null or absent.
 * itemList is decoded element by element through a list adapter that uses the adapter Moshi
 * supplies for RegulationItem. toJson writes the keys in the same order fromJson lists them.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonReader.Options
import api.input.CategoryType
import com.squareup.moshi.internal.Util
class RegulationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Regulation>() {
    /**
     * selectName returns the position in this list, from 0 for name to 4 for itemList.
     */
    private val options: Options = Options.of("name",
            "type", "url", "downloadUrl", "itemList")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * How a CategoryType is spelled in JSON is decided by the adapter Moshi returns for it.
     */
    private val typeAdapter: JsonAdapter<CategoryType> = moshi.adapter(CategoryType::class.java,
            emptySet(), "type")

    private val downloadUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "downloadUrl")

    /**
     * Types.newParameterizedType builds List<RegulationItem> at runtime, because List::class.java
     * alone loses the element type.
     */
    private val itemListAdapter: JsonAdapter<List<RegulationItem>> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
                    RegulationItem::class.java), emptySet(), "itemList")

    override fun fromJson(reader: JsonReader): Regulation {
        reader.beginObject()
        var name: String? = null
        var type: CategoryType? = null
        var url: String? = null
        var downloadUrl: String? = null
        var itemList: List<RegulationItem>? = null
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                0 -> {
                    name = this.nameAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("name",
                                    "name", reader)
                        }
                    }
                }

                1 -> {
                    type = this.typeAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("type",
                                    "type", reader)
                        }
                    }
                }

                2 -> {
                    // url reuses the name adapter.
                    url = this.nameAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("url",
                                    "url", reader)
                        }
                    }
                }

                3 -> {
                    downloadUrl = this.downloadUrlAdapter.fromJson(reader)
                }

                4 -> {
                    // An explicit null list fails here; an empty array [] is accepted and gives an
                    // empty list.
                    itemList = this.itemListAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("itemList",
                                    "itemList", reader)
                        }
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in declaration order, so the error names the earliest
        // missing one of name, type, url and itemList.
        return Regulation(name = name ?: throw Util.missingProperty("name",
                    "name", reader),
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    downloadUrl = downloadUrl,
                    itemList = itemList ?: throw Util.missingProperty("itemList", "itemList", reader))
    }

    override fun toJson(writer: JsonWriter, value: Regulation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value.name)
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.name("url")
        this.nameAdapter.toJson(writer, value.url)
        writer.name("downloadUrl")
        this.downloadUrlAdapter.toJson(writer, value.downloadUrl)
        writer.name("itemList")
        this.itemListAdapter.toJson(writer, value.itemList)
        writer.endObject()
    }

    /**
     * 32 is 21 for the prefix, 10 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("Regulation").append(')')
    }
}
