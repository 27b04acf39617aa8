/*
 * Converts RegulationItem to and from JSON, with name and url required and downloadUrl optional.
 * fromJson reads the keys into locals, skipping unknown ones, then checks that both required
 * values arrived. toJson writes the three keys in declaration order. name and url share one String
 * adapter, while downloadUrl has its own nullable one.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
class RegulationItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegulationItem>() {
    private val options: Options = Options.of("name",
            "url", "downloadUrl")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    /**
     * This has the same String type as nameAdapter but is typed nullable, so an explicit null
     * downloadUrl is stored rather than rejected.
     */
    private val downloadUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "downloadUrl")

    override fun fromJson(reader: JsonReader): RegulationItem {
        reader.beginObject()
        var name: String? = null
        var url: String? = null
        var downloadUrl: String? = null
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
                    // url reuses the name adapter; only the error message differs.
                    url = this.nameAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("url",
                                    "url", reader)
                        }
                    }
                }

                2 -> {
                    downloadUrl = this.downloadUrlAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A document without downloadUrl still succeeds and leaves it null. A document without
        // name or url throws, and name is checked first.
        return RegulationItem(name = name ?: throw Util.missingProperty("name",
                    "name", reader),
                    url = url ?: throw Util.missingProperty("url", "url", reader),
                    downloadUrl = downloadUrl)
    }

    override fun toJson(writer: JsonWriter, value: RegulationItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value.name)
        writer.name("url")
        this.nameAdapter.toJson(writer, value.url)
        writer.name("downloadUrl")
        this.downloadUrlAdapter.toJson(writer, value.downloadUrl)
        writer.endObject()
    }

    /**
     * 36 is 21 for the prefix, 14 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RegulationItem").append(')')
    }
}
