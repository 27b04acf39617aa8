/*
 * Converts V3QRCodeData to and from JSON with Moshi. fromJson reads one object, matches each key
 * against options and hands the value to a string, string-list or V3Corp-list adapter, skipping
 * unknown keys. When the object ends, all five fields must have been seen, so a null or absent
 * field raises an error built by Util. toJson writes the five fields in a fixed order through the
 * same adapters.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class V3QRCodeDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<V3QRCodeData>() {

    /**
     * The index of each name here is the branch number used in fromJson, so reordering this list
     * means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "customerId",
        "referenceToken",
        "name",
        "emailSuffixRestrictions",
        "corps"
    )

    /**
     * One string adapter serves all three string fields; the last argument names the property for
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "customerId"
    )

    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "emailSuffixRestrictions"
    )

    private val corpListAdapter: JsonAdapter<List<V3Corp>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, V3Corp::class.java),
        emptySet(), "corps"
    )

    override fun fromJson(reader: JsonReader): V3QRCodeData {
        reader.beginObject()
        var customerId: String? = null
        var referenceToken: String? = null
        var name: String? = null
        var emailSuffixRestrictions: List<String>? = null
        var corps: List<V3Corp>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, before the loop finishes; a repeated key
                // simply overwrites the earlier value.
                0 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "customerId", "customerId", reader
                )
                1 -> referenceToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "referenceToken", "referenceToken", reader
                )
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                3 -> emailSuffixRestrictions = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "emailSuffixRestrictions", "emailSuffixRestrictions", reader
                )
                4 -> corps = corpListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "corps", "corps", reader
                )
                -1 -> {
                    // selectName returned -1 for an unlisted key, so both the name and its value
                    // are consumed to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which turns into a missing-property
        // error naming that key.
        return V3QRCodeData(
            customerId ?: throw Util.missingProperty("customerId", "customerId", reader),
            referenceToken ?: throw Util.missingProperty("referenceToken", "referenceToken", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            emailSuffixRestrictions ?: throw Util.missingProperty(
                "emailSuffixRestrictions",
                "emailSuffixRestrictions",
                reader
            ),
            corps ?: throw Util.missingProperty("corps", "corps", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: V3QRCodeData?) {
        // Nullable values are rejected here; callers wanting null output must wrap the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerId")
        stringAdapter.toJson(writer, value.customerId)
        writer.name("referenceToken")
        stringAdapter.toJson(writer, value.referenceToken)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("emailSuffixRestrictions")
        stringListAdapter.toJson(writer, value.emailSuffixRestrictions)
        writer.name("corps")
        corpListAdapter.toJson(writer, value.corps)
        writer.endObject()
    }

    /**
     * Yields GeneratedJsonAdapter(V3QRCodeData); 34 is only the builder's starting capacity.
     */
    override fun toString(): String =
        buildString(34) {
            append("GeneratedJsonAdapter")
            append('(')
            append("V3")
            append("QRCode")
            append("Data")
            append(')')
        }
}
