/*
 * Converts a JSON object holding four edge offsets, their rate strings and a size into
 * LogoBorderSize, and back. fromJson accepts the ten names in any order through selectName. It
 * requires every one of them before calling the constructor with the locals in FIELD_NAMES order.
 * toJson writes the same ten names in that same order. The JSON keys h and w are held in locals
 * named height and width while reading, but are taken from the model's h and w properties when
 * writing.
 */
package app.graphql.adapter2

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.model4.LogoBorderSize
import app.ui5.throwMissingField
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter

object BoundsAdapter : Adapter<LogoBorderSize> {
    /**
     * bottom, h, left, right, top and w are read as Doubles, and the four Rate entries as Strings,
     * as the branches below show.
     */
    val FIELD_NAMES = listOf("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
        var bottom: Double? = null
            var bottomRate: String? = null
            var height: Double? = null
            var left: Double? = null
            var leftRate: String? = null
            var right: Double? = null
            var rightRate: String? = null
            var top: Double? = null
            var topRate: String? = null
            var width: Double? = null
            loop@ while (true) {
                when (reader.selectName(FIELD_NAMES)) {
                    0 -> bottom = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> bottomRate = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Index 2 is the JSON key h, so {"h": 12.5} sets height to 12.5.
                    2 -> height = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> left = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> leftRate = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> right = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    6 -> rightRate = StringAdapter.fromJson(reader, customScalarAdapters)
                    7 -> top = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    8 -> topRate = StringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> width = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            if (bottom == null) throwMissingField(reader, "bottom")
            if (bottomRate == null) throwMissingField(reader, "bottomRate")
            // The missing-field name is the JSON key, not the local's name, so an absent h is
            // reported as "h" rather than "height".
            if (height == null) throwMissingField(reader, "h")
            if (left == null) throwMissingField(reader, "left")
            if (leftRate == null) throwMissingField(reader, "leftRate")
            if (right == null) throwMissingField(reader, "right")
            if (rightRate == null) throwMissingField(reader, "rightRate")
            if (top == null) throwMissingField(reader, "top")
            if (topRate == null) throwMissingField(reader, "topRate")
            if (width == null) throwMissingField(reader, "w")
            // Arguments are positional and follow FIELD_NAMES order, so height is third and width
            // is last. Swapping them would still compile, because both are Double.
            LogoBorderSize(bottom, bottomRate, height, left, leftRate, right, rightRate, top, topRate, width)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoBorderSize) {
        value as LogoBorderSize
            writer.name("bottom"); DoubleAdapter.toJson(writer, customScalarAdapters, value.bottom)
            writer.name("bottomRate"); StringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
            writer.name("h"); DoubleAdapter.toJson(writer, customScalarAdapters, value.h)
            writer.name("left"); DoubleAdapter.toJson(writer, customScalarAdapters, value.left)
            writer.name("leftRate"); StringAdapter.toJson(writer, customScalarAdapters, value.leftRate)
            writer.name("right"); DoubleAdapter.toJson(writer, customScalarAdapters, value.right)
            writer.name("rightRate"); StringAdapter.toJson(writer, customScalarAdapters, value.rightRate)
            writer.name("top"); DoubleAdapter.toJson(writer, customScalarAdapters, value.top)
            writer.name("topRate"); StringAdapter.toJson(writer, customScalarAdapters, value.topRate)
            writer.name("w"); DoubleAdapter.toJson(writer, customScalarAdapters, value.w)
    }
}
