/*
 * Reads and writes QRData.UrlData as a JSON object with two required string members, url and
 * title, both handled by the single String adapter created from Moshi.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for QRData.UrlData.
 */
class QRData_UrlDataJsonAdapter(moshi: Moshi) : JsonAdapter<QRData.UrlData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "title")

    /**
     * The same adapter also serves title, because both members are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): QRData.UrlData {
        reader.beginObject()
        var url: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Duplicate keys overwrite earlier values, and a null for either member throws
                // unexpectedNull naming that member.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"url":"x"} gets through the loop without error but throws missingProperty for
        // title here.
        return QRData.UrlData(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QRData.UrlData?) {
        // A null input throws rather than producing JSON null; the written object always has url
        // followed by title.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QRData.UrlData)"
}
