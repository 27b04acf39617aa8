/*
 * Converts EvviDorData.GiftOption.Extra to and from a JSON object with five keys. appId, link and
 * messageTitle share one String adapter, and productNameList uses a List<String> adapter. Those
 * four fields are required: a JSON null fails immediately, and absence fails when the object
 * closes. maxPriceProductUrl uses a separate nullable adapter and is never checked, so it may be a
 * string, null or absent.
 */
package com.lorrara.android.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

class EvviDorData_GiftOption_ExtraJsonAdapter(moshi: Moshi) : JsonAdapter<EvviDorData.GiftOption.Extra>() {
    private val options: JsonReader.Options = JsonReader.Options.of("appId", "link", "maxPriceProductUrl", "messageTitle", "productNameList")
    /**
     * Shared by appId, link and messageTitle even though it is named after appId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appId")
    /**
     * Uses the same String class as stringAdapter. This adapter is kept apart because its result
     * is allowed to be null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "maxPriceProductUrl")
    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "productNameList")

    override fun fromJson(reader: JsonReader): EvviDorData.GiftOption.Extra {
        var appId: String? = null
        var link: String? = null
        var maxPriceProductUrl: String? = null
        var messageTitle: String? = null
        var productNameList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The indexes follow the options order: 0 appId, 1 link, 2 maxPriceProductUrl, 3
            // messageTitle, 4 productNameList. -1 skips an unknown key and its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId", "appId", reader)
                1 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                // No null check here, so {"maxPriceProductUrl":null} and a missing key both leave
                // the field null.
                2 -> maxPriceProductUrl = nullableStringAdapter.fromJson(reader)
                3 -> messageTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageTitle", "messageTitle", reader)
                // An empty array gives an empty list; only a JSON null fails.
                4 -> productNameList = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productNameList", "productNameList", reader)
            }
        }
        reader.endObject()
        // The required fields are checked in argument order, so the first absent one, starting
        // with appId, names the error.
        return EvviDorData.GiftOption.Extra(
            appId ?: throw Util.missingProperty("appId", "appId", reader),
            link ?: throw Util.missingProperty("link", "link", reader),
            maxPriceProductUrl,
            messageTitle ?: throw Util.missingProperty("messageTitle", "messageTitle", reader),
            productNameList ?: throw Util.missingProperty("productNameList", "productNameList", reader)
        )
    }

    /**
     * Writes all five keys in a fixed order regardless of the order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: EvviDorData.GiftOption.Extra?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("maxPriceProductUrl")
        nullableStringAdapter.toJson(writer, value_.maxPriceProductUrl)
        writer.name("messageTitle")
        stringAdapter.toJson(writer, value_.messageTitle)
        writer.name("productNameList")
        listAdapter.toJson(writer, value_.productNameList)
        writer.endObject()
    }

    override fun toString(): String = BuilderHelpers.concatIntString(52, "GeneratedJsonAdapter(EvviDorData.GiftOption.Extra)")
}
