/*
 * Maps a JSON object of ten fields to BorderSize2 and back. Six of the fields are edge and size
 * numbers read as Double; the other four are rate strings. fromJson collects each field into a
 * nullable local as it arrives, in any order, and requires all ten before it builds the object.
 * toJson writes the same ten names in the alphabetical order of RESPONSE_KEYS.
 */
package app.graphql.adapter2

import app.model4.BorderSize2
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object DoubleRectAdapter : Adapter<BorderSize2> {
    /**
     * The names are alphabetical, and each when branch number is its name's position here.
     * Inserting a key means renumbering every branch after it.
     */
    val RESPONSE_KEYS = listOf("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize2 {
        var bottom: Double? = null
        var bottomRate: String? = null
        var h: Double? = null
        var left: Double? = null
        var leftRate: String? = null
        var right: Double? = null
        var rightRate: String? = null
        var top: Double? = null
        var topRate: String? = null
        var w: Double? = null
        // Each pass reads one key and its value. If a key appears twice in the JSON, the later
        // value overwrites the earlier one. Unlisted keys are skipped, and the end of the object
        // yields -1, which breaks the loop.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // DoubleAdapter reads a JSON number as Double, so an integer such as 12 in the
                // response is stored as 12.0.
                0 -> bottom = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> bottomRate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> h = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> left = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> leftRate = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> right = DoubleAdapter.fromJson(reader, customScalarAdapters)
                6 -> rightRate = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> top = DoubleAdapter.fromJson(reader, customScalarAdapters)
                8 -> topRate = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> w = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in key order, so when several fields are absent the error names the first
        // of them. For example, missing both h and w reports h. Each failing check throws, which
        // is also what lets the locals pass as non-null below.
        if (bottom == null) missingField(reader, "bottom")
        if (bottomRate == null) missingField(reader, "bottomRate")
        if (h == null) missingField(reader, "h")
        if (left == null) missingField(reader, "left")
        if (leftRate == null) missingField(reader, "leftRate")
        if (right == null) missingField(reader, "right")
        if (rightRate == null) missingField(reader, "rightRate")
        if (top == null) missingField(reader, "top")
        if (topRate == null) missingField(reader, "topRate")
        if (w == null) missingField(reader, "w")
        // Arguments go to BorderSize2 by position, in the same alphabetical order as
        // RESPONSE_KEYS, so the constructor's parameter order must match this call.
        return BorderSize2(bottom, bottomRate, h, left, leftRate, right, rightRate, top, topRate, w)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BorderSize2) {
        // This method writes only name and value pairs and never opens or closes a JSON object, so
        // the caller must already have begun one.
        writer.name("bottom")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.bottom)
        writer.name("bottomRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
        writer.name("h")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.h)
        writer.name("left")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.left)
        writer.name("leftRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.leftRate)
        writer.name("right")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.right)
        writer.name("rightRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.rightRate)
        writer.name("top")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.top)
        writer.name("topRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.topRate)
        writer.name("w")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.w)
    }
}
