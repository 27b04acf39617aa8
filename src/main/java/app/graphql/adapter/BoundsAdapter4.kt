/*
 * Converts between a JSON object of ten fields and a BorderSize7. The object holds four integer
 * edges, a string rate for each edge, and integer h and w. fromJson walks the object's names
 * through selectName against FIELD_NAMES and stores each match in a nullable local. It then checks
 * all ten locals for null and only after that builds the model. toJson writes the same ten names
 * back in list order, taking h and w from height and width. Neither method opens or closes the
 * object, so the reader or writer must already be positioned inside one.
 */
package app.graphql.adapter

import app.order3.BorderSize7
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.throwMissingField

object BoundsAdapter4 : Adapter<BorderSize7> {
    /**
     * There are ten names, indexed 0 to 9 in fromJson. Position, not name, picks the branch, so
     * reordering moves values between fields.
     */
    val FIELD_NAMES = listOf(
            "bottom",
            "bottomRate",
            "h",
            "left",
            "leftRate",
            "right",
            "rightRate",
            "top",
            "topRate",
            "w"
    )

    /**
     * The loop matches by name, so input order does not matter. For {"w":10,"top":4}, selectName
     * gives 9 and then 7, setting w and top. A name seen twice is assigned twice, and the later
     * value wins. Any result outside 0 to 9 ends the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize7 {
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
            when (reader.selectName(FIELD_NAMES)) {
                0 -> bottom = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> bottomRate = StringAdapter.fromJson(reader, customScalarAdapters)
                // The short wire names h and w are read here. The model exposes them as height and
                // width, which toJson reads back.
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

        // Every field is required. Each local still null after the loop is handed to
        // throwMissingField with its wire name, so the names passed are h and w, not height and
        // width.
        if (bottom == null) throwMissingField(reader, "bottom")
        if (bottomRate == null) throwMissingField(reader, "bottomRate")
        if (h == null) throwMissingField(reader, "h")
        if (left == null) throwMissingField(reader, "left")
        if (leftRate == null) throwMissingField(reader, "leftRate")
        if (right == null) throwMissingField(reader, "right")
        if (rightRate == null) throwMissingField(reader, "rightRate")
        if (top == null) throwMissingField(reader, "top")
        if (topRate == null) throwMissingField(reader, "topRate")
        if (w == null) throwMissingField(reader, "w")

        // Arguments are positional in FIELD_NAMES order. The four Rate strings share one type and
        // the six Ints share another, so swapping two of the same type would compile and silently
        // mix values.
        return BorderSize7(bottom, bottomRate, h, left, leftRate, right, rightRate, top, topRate, w)
    }

    /**
     * Output always carries all ten names in alphabetical list order, whatever order the input
     * had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BorderSize7) {
        writer.name("bottom")
        IntAdapter.toJson(writer, customScalarAdapters, value.bottom)
        writer.name("bottomRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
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
