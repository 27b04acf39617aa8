/*
 * Maps a crop rectangle between JSON and BorderSize6. It holds four integer edges (bottom, left,
 * right, top), a string rate for each edge, and a height and width that travel under the short
 * keys h and w. fromJson gathers each key into a nullable local and, once the keys run out,
 * requires all ten before building the object. toJson writes the same ten keys in alphabetical
 * order. Neither method opens or closes the enclosing object; that is left to the caller.
 */
package app.graphql.adapter

import app.order3.BorderSize6
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object CropRectAdapter :Adapter<BorderSize6> {
    /**
     * Names are in alphabetical order, and each position is the branch index in fromJson: h is 2
     * and w is 9. Renaming or reordering entries means renumbering those branches.
     */
    val RESPONSE_NAMES= listOf( "bottom","bottomRate","h","left","leftRate","right","rightRate","top","topRate","w",)

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize6 {
        var bottom: Int? = null
        var bottomRate: String? = null
        // height and width are filled from the keys h and w. These are the only fields whose
        // Kotlin names differ from their JSON keys.
        var height: Int? = null
        var left: Int? = null
        var leftRate: String? = null
        var right: Int? = null
        var rightRate: String? = null
        var top: Int? = null
        var topRate: String? = null
        var width: Int? = null
        while (true) {
            // A repeated key overwrites the earlier value.
            when (reader.selectName(RESPONSE_NAMES)) {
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
                else-> {
                    // All ten fields are required and are checked in list order, so a payload
                    // missing both top and w reports top. A missing height or width is reported
                    // under the JSON keys h and w, not the Kotlin names.
                    if (bottom == null) throw throwMissingField(reader, "bottom")
                    if (bottomRate == null) throw throwMissingField(reader, "bottomRate")
                    if (height == null) throw throwMissingField(reader, "h")
                    if (left == null) throw throwMissingField(reader, "left")
                    if (leftRate == null) throw throwMissingField(reader, "leftRate")
                    if (right == null) throw throwMissingField(reader, "right")
                    if (rightRate == null) throw throwMissingField(reader, "rightRate")
                    if (top == null) throw throwMissingField(reader, "top")
                    if (topRate == null) throw throwMissingField(reader, "topRate")
                    if (width == null) throw throwMissingField(reader, "w")
                    return BorderSize6(
                        bottom = bottom,
                        bottomRate = bottomRate,
                        height = height,
                        left = left,
                        leftRate = leftRate,
                        right = right,
                        rightRate = rightRate,
                        top = top,
                        topRate = topRate,
                        width = width,
                    )}
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BorderSize6) {
        // Keys go out in the same order as RESPONSE_NAMES, so output that fromJson reads back hits
        // the branches in ascending index order.
        writer.name("bottom")
        IntAdapter.toJson(writer, customScalarAdapters, value.bottom)
        writer.name("bottomRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
        // This must stay "h", and "w" below must stay too, so that fromJson can read this output back
        // into height and width.
        writer.name("h")
        IntAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("left")
        IntAdapter.toJson(writer, customScalarAdapters, value.left)
        writer.name("leftRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.leftRate)
        writer.name("right")
        IntAdapter.toJson(writer, customScalarAdapters, value.right)
        writer.name("rightRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.rightRate)
        writer.name("top")
        IntAdapter.toJson(writer, customScalarAdapters, value.top)
        writer.name("topRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.topRate)
        writer.name("w")
        IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
}
