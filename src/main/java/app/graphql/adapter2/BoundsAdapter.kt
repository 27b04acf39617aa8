package app.graphql.adapter2

import app.graphql.adapter.Adapters
import app.graphql.adapter.CustomScalarAdapters
import app.graphql.adapter.ResponseAdapter
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.model4.LogoBorderSize
import app.ui5.throwMissingField

/**
 * Maps LogoBorderSize to an object holding four edges and a width and height. Each edge has a
 * Double and a String rate.
 */
object BoundsAdapter : ResponseAdapter {
    /**
     * The wire names "h" and "w" fill height and width. The branches in read match on positions in
     * this list, so its order must not change.
     */
    val FIELD_NAMES = listOf("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = run {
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
                    0 -> bottom = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                    1 -> bottomRate = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    2 -> height = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                    3 -> left = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                    4 -> leftRate = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    5 -> right = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                    6 -> rightRate = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    7 -> top = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                    8 -> topRate = Adapters.stringAdapter.read(reader, customScalarAdapters)
                    9 -> width = Adapters.doubleAdapter.read(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // All ten fields are required. Missing-field messages use the wire names, so a missing
            // height is reported as "h" and a missing width as "w".
            if (bottom == null) reader.throwMissingField("bottom")
            if (bottomRate == null) reader.throwMissingField("bottomRate")
            if (height == null) reader.throwMissingField("h")
            if (left == null) reader.throwMissingField("left")
            if (leftRate == null) reader.throwMissingField("leftRate")
            if (right == null) reader.throwMissingField("right")
            if (rightRate == null) reader.throwMissingField("rightRate")
            if (top == null) reader.throwMissingField("top")
            if (topRate == null) reader.throwMissingField("topRate")
            if (width == null) reader.throwMissingField("w")
            // Arguments are positional, with six doubles and four rate strings next to one
            // another. A reordered LogoBorderSize parameter list would still compile and swap
            // edges.
            LogoBorderSize(bottom, bottomRate, height, left, leftRate, right, rightRate, top, topRate, width)
    }

    /**
     * Writes back under "h" and "w". A read followed by a write therefore keeps the same wire
     * names and all ten fields.
     */
    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) = run {
        value as LogoBorderSize
            writer.name("bottom"); Adapters.doubleAdapter.write(writer, customScalarAdapters, value.bottom)
            writer.name("bottomRate"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.bottomRate)
            writer.name("h"); Adapters.doubleAdapter.write(writer, customScalarAdapters, value.height)
            writer.name("left"); Adapters.doubleAdapter.write(writer, customScalarAdapters, value.left)
            writer.name("leftRate"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.leftRate)
            writer.name("right"); Adapters.doubleAdapter.write(writer, customScalarAdapters, value.right)
            writer.name("rightRate"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.rightRate)
            writer.name("top"); Adapters.doubleAdapter.write(writer, customScalarAdapters, value.top)
            writer.name("topRate"); Adapters.stringAdapter.write(writer, customScalarAdapters, value.topRate)
            writer.name("w"); Adapters.doubleAdapter.write(writer, customScalarAdapters, value.width)
    }
}
