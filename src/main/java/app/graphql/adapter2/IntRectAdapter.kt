/*
 * Reads and writes a JSON object of ten fields as BorderSize. Six fields are integer edge and size
 * values; four are rate strings. fromJson gathers the fields in any order and requires all ten.
 * toJson sends most integer fields through BuilderHelpers.writeIntAdapter, passing each value
 * together with the name of the field that follows it, and writes the rate strings and the final
 * width directly.
 */
package app.graphql.adapter2

import app.model4.BorderSize
import app.order3.BuilderHelpers
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object IntRectAdapter : Adapter<BorderSize> {
    /**
     * The when branch numbers below are positions in this list, so the list order and the branches
     * must change together.
     */
    val RESPONSE_KEYS = listOf("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize {
        var bottom: Int? = null
        var bottomRate: String? = null
        var h: Int? = null
        var left: Int? = null
        var leftRate: String? = null
        var right: Int? = null
        var rightRate: String? = null
        var top: Int? = null
        var topRate: String? = null
        var w: Int? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // IntAdapter reads the value as a Kotlin Int, so the JSON must hold a whole number
                // within Int range for these six fields.
                0 -> bottom = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> bottomRate = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> h = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> left = IntAdapter.fromJson(reader, customScalarAdapters)
                4 -> leftRate = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> right = IntAdapter.fromJson(reader, customScalarAdapters)
                6 -> rightRate = StringAdapter.fromJson(reader, customScalarAdapters)
                7 -> top = IntAdapter.fromJson(reader, customScalarAdapters)
                8 -> topRate = StringAdapter.fromJson(reader, customScalarAdapters)
                9 -> w = IntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Every field is mandatory here. The first absent one, in list order, is the one named in
        // the thrown error, and the throwing call lets the locals be used as non-null afterwards.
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
        // h and w fill the third and tenth constructor positions, while toJson reads them back as
        // value.height and value.width.
        return BorderSize(bottom, bottomRate, h, left, leftRate, right, rightRate, top, topRate, w)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BorderSize) {
        writer.name("bottom")
        // The helper receives the bottom value and the name "bottomRate"; the rate string is then
        // written by StringAdapter with no separate writer.name call in this method.
        BuilderHelpers.writeIntAdapter(value.bottom, IntAdapter, writer, customScalarAdapters, "bottomRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
        writer.name("h")
        // For h the helper gets value.height and the name "left"; the next call pairs value.left
        // with "leftRate", and so on down the fields.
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
        // w is the last field, and value.width is written with IntAdapter directly rather than
        // through the helper.
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
}
