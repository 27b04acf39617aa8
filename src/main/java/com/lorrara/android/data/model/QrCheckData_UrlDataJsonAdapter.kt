/*
 * Maps QrCheckData.UrlData to and from a JSON object with two required strings, url and title. One
 * String adapter serves both keys in both directions, so a change to it affects each field.
 * fromJson keeps the last value seen for each key and skips unknown keys. It fails if either value
 * is null or missing.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
class QrCheckData_UrlDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QrCheckData.UrlData>() {
    /**
     * Index 0 is url and index 1 is title, matching the when branches.
     */
    private val options: Options = Options.of("url", "title")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")

    override fun fromJson(reader: JsonReader): QrCheckData.UrlData {
        reader.beginObject()
        var url: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when(reader.selectName(this.options)) {
                0 -> {
                    url = this.urlAdapter.fromJson(reader).also {
                        if (it == null) {
                            throw Util.unexpectedNull("url",
                                    "url", reader)
                        }
                    }
                }

                1 -> {
                    title = this.urlAdapter.fromJson(reader).also {
                        // An explicit null title throws unexpectedNull; a missing title throws
                        // missingProperty after endObject.
                        if (it == null) {
                            throw Util.unexpectedNull("title",
                                    "title", reader)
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
        // url is checked before title, so when both are absent the error names url.
        return QrCheckData.UrlData(url = url ?: throw Util.missingProperty("url",
                    "url", reader),
                    title = title ?: throw Util.missingProperty("title", "title", reader))
    }

    override fun toJson(writer: JsonWriter, value: QrCheckData.UrlData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.urlAdapter.toJson(writer, value.url)
        writer.name("title")
        this.urlAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    /**
     * 41 is 21 for the prefix, 19 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("QrCheckData.UrlData").append(')')
    }
}
