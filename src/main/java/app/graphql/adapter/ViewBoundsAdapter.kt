/*
 * Converts BorderSize2 to and from JSON. It holds four edge integers, each paired with a string
 * "Rate" field, plus height and width. The JSON keys for height and width are the short "h" and
 * "w", while the Kotlin properties use the full words. toJson emits the keys in FIELD_NAMES order,
 * interleaving writer.name calls with BuilderHelpers.writeIntAdapter calls that are handed the
 * next key. fromJson reads the keys in any order and requires all ten.
 */
package app.graphql.adapter

import app.order3.BorderSize2
import app.order3.BuilderHelpers
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object ViewBoundsAdapter : Adapter<BorderSize2> {
    /**
     * The keys are in alphabetical order, which is why "h" sits between the bottom and left pairs.
     * Each index is a branch number in fromJson; for example, "h" is 2 and fills height.
     */
    val FIELD_NAMES = listOf("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BorderSize2) {
        writer.name("bottom")
        // The pattern for each edge is as follows. The edge's name is written directly. Its int
        // value goes through the helper together with the next key. Then the Rate string is
        // written with no name call of its own, since its key was passed to the helper.
        BuilderHelpers.writeIntAdapter(value.bottom, IntAdapter, writer, customScalarAdapters, "bottomRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
        writer.name("h")
        // Here the helper receives height with "left" as the next key, and then left with
        // "leftRate". The two helper calls run back to back, and "left" gets no writer.name call.
        BuilderHelpers.writeIntAdapter(value.height, IntAdapter, writer, customScalarAdapters, "left")
        BuilderHelpers.writeIntAdapter(value.left, IntAdapter, writer, customScalarAdapters, "leftRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.leftRate)
        writer.name("right")
        BuilderHelpers.writeIntAdapter(value.right, IntAdapter, writer, customScalarAdapters, "rightRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.rightRate)
        writer.name("top")
        BuilderHelpers.writeIntAdapter(value.top, IntAdapter, writer, customScalarAdapters, "topRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.topRate)
        writer.name("w")
        // Width is the last key, so it is written with plain IntAdapter, and no helper is needed
        // to name a following key.
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize2 {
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
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bottom = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> bottomRate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> height = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> left = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> leftRate = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> right = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> rightRate = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> top = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> topRate = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> width = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        if (bottom == null) throwMissingField(reader, "bottom")
        if (bottomRate == null) throwMissingField(reader, "bottomRate")
        // Missing-field errors use the JSON keys, so an absent height is reported as "h" and an
        // absent width as "w".
        if (height == null) throwMissingField(reader, "h")
        if (left == null) throwMissingField(reader, "left")
        if (leftRate == null) throwMissingField(reader, "leftRate")
        if (right == null) throwMissingField(reader, "right")
        if (rightRate == null) throwMissingField(reader, "rightRate")
        if (top == null) throwMissingField(reader, "top")
        if (topRate == null) throwMissingField(reader, "topRate")
        if (width == null) throwMissingField(reader, "w")
        return BorderSize2(
            bottom = bottom,
            bottomRate = bottomRate,
            height = height,
            left = left,
            leftRate = leftRate,
            right = right,
            rightRate = rightRate,
            top = top,
            topRate = topRate,
            width = width
        )
    }
}
