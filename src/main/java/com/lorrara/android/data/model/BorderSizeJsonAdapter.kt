/*
 * Converts BorderSize to and from a JSON object with Moshi's streaming reader and writer. Reading
 * walks each key, maps it through the options table to an index, and fills one nullable local per
 * property; once the object closes, every local must be set or the read fails. Writing emits all
 * ten keys under the same names, so output reads back. One Int and one String delegate adapter are
 * built once from the given Moshi and reused for every field.
 */
package com.lorrara.android.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.order3.BuilderHelpers

class BorderSizeJsonAdapter(moshi: Moshi) : JsonAdapter<BorderSize>() {
    /**
     * selectName returns the position of a key in this list, and the when branches 0 to 9 depend
     * on this exact order, so reordering names here remaps fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")
    /**
     * Shared by all six Int properties; the name argument only labels the adapter, it does not
     * limit it to bottom.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "bottom")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bottomRate")

    override fun toString(): String {
        return BuilderHelpers.concatIntString(32, "GeneratedJsonAdapter(BorderSize)")
    }

    override fun fromJson(reader: JsonReader): BorderSize {
        // Locals start null so that, after the loop, null means the key never appeared in the
        // object.
        var bottom: Int? = null
        var bottomRate: String? = null
        var height: Int? = null
        var left: Int? = null
        var leftRate: String? = null
        var right: Int? = null
        var rightRate: String? = null
        var top: Int? = null
        var topRate: String? = null
        var width: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through unexpectedNull, which is a different
                // error from a key that is simply absent.
                0 -> bottom = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottom", "bottom", reader)
                1 -> bottomRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomRate", "bottomRate", reader)
                2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("h", "h", reader)
                3 -> left = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left", reader)
                4 -> leftRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftRate", "leftRate", reader)
                5 -> right = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right", "right", reader)
                6 -> rightRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rightRate", "rightRate", reader)
                7 -> top = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("top", "top", reader)
                8 -> topRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topRate", "topRate", reader)
                // If a key repeats, each later value overwrites the earlier one, so the last
                // occurrence wins.
                9 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("w", "w", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unmatched name and its whole value must be consumed, or the next
                    // hasNext and selectName would read from the wrong position.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in argument order, so JSON lacking both top and w fails on top.
        return BorderSize(
            bottom = bottom ?: throw Util.missingProperty("bottom", "bottom", reader),
            bottomRate = bottomRate ?: throw Util.missingProperty("bottomRate", "bottomRate", reader),
            h = height ?: throw Util.missingProperty("h", "h", reader),
            left = left ?: throw Util.missingProperty("left", "left", reader),
            leftRate = leftRate ?: throw Util.missingProperty("leftRate", "leftRate", reader),
            right = right ?: throw Util.missingProperty("right", "right", reader),
            rightRate = rightRate ?: throw Util.missingProperty("rightRate", "rightRate", reader),
            top = top ?: throw Util.missingProperty("top", "top", reader),
            topRate = topRate ?: throw Util.missingProperty("topRate", "topRate", reader),
            w = width ?: throw Util.missingProperty("w", "w", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: BorderSize?) {
        if (value_ == null) {
            // Non-null only; callers needing nulls must use the nullSafe wrapper, as the message
            // says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bottom")
        intAdapter.toJson(writer, value_.bottom)
        writer.name("bottomRate")
        stringAdapter.toJson(writer, value_.bottomRate)
        writer.name("h")
        intAdapter.toJson(writer, value_.h)
        writer.name("left")
        intAdapter.toJson(writer, value_.left)
        writer.name("leftRate")
        stringAdapter.toJson(writer, value_.leftRate)
        writer.name("right")
        intAdapter.toJson(writer, value_.right)
        writer.name("rightRate")
        stringAdapter.toJson(writer, value_.rightRate)
        writer.name("top")
        intAdapter.toJson(writer, value_.top)
        writer.name("topRate")
        stringAdapter.toJson(writer, value_.topRate)
        writer.name("w")
        intAdapter.toJson(writer, value_.w)
        writer.endObject()
    }
}
