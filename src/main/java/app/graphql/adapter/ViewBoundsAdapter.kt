package app.graphql.adapter

import app.order3.BorderSize2
import app.order3.BuilderHelpers
import app.ui5.throwMissingField

object ViewBoundsAdapter : ResponseAdapter<BorderSize2> {
    /**
     * selectName returns an index into this list, so the numbered branches in fromJson must change
     * if a name is added or moved. The JSON keys "h" and "w" hold height and width.
     */
    val FIELD_NAMES = listOf("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BorderSize2) {
        writer.name("bottom")
        // Each helper writes a value and then the key passed last. The line after it writes that
        // key's value, so the write order must follow the list above.
        BuilderHelpers.writeIntAdapter(value.bottom, Adapters.intAdapter, writer, customScalarAdapters, "bottomRate")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
        writer.name("h")
        // Height goes under "h". This call also opens "left", whose value the next call writes
        // before it opens "leftRate".
        BuilderHelpers.writeIntAdapter(value.height, Adapters.intAdapter, writer, customScalarAdapters, "left")
        BuilderHelpers.writeIntAdapter(value.left, Adapters.intAdapter, writer, customScalarAdapters, "leftRate")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.leftRate)
        writer.name("right")
        BuilderHelpers.writeIntAdapter(value.right, Adapters.intAdapter, writer, customScalarAdapters, "rightRate")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.rightRate)
        writer.name("top")
        BuilderHelpers.writeIntAdapter(value.top, Adapters.intAdapter, writer, customScalarAdapters, "topRate")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.topRate)
        writer.name("w")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.width)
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
            // If a key appears twice, the last value wins. Any result outside 0..9 ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bottom = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                1 -> bottomRate = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                2 -> height = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                3 -> left = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                4 -> leftRate = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                5 -> right = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                6 -> rightRate = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                7 -> top = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                8 -> topRate = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                9 -> width = Adapters.intAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The checks run only after the loop, so keys may arrive in any order. Each error names
        // the JSON key, which is why "h" and "w" appear below.
        if (bottom == null) throwMissingField(reader, "bottom")
        if (bottomRate == null) throwMissingField(reader, "bottomRate")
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
