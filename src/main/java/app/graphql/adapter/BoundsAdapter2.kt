/*
 * Turns a JSON object of ten box-geometry fields into a BorderSize9 and writes one back. fromJson
 * reads inside an object that the caller has already opened. It gathers each field into a nullable
 * local until selectName stops matching, then builds the result, failing through missingField on
 * any field that never appeared. toJson writes the same ten names in the same order into an object
 * the caller opens and closes. The wire names "h" and "w" map to the height and width properties,
 * so a rename on either side must keep these pairs in step.
 */
package app.graphql.adapter

import app.order3.BorderSize9
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField

object BoundsAdapter2 : Adapter<BorderSize9> {
    /**
     * Positions in this list are the numbers matched in fromJson's when branches, so inserting or
     * reordering a name shifts every later branch and both must change together. For example,
     * "top" sits at index 7 and lands in the 7 branch, while "w" at index 9 fills width.
     */
    val RESPONSE_NAMES = listOf("bottom", "bottomRate", "h", "left", "leftRate", "right",
        "rightRate", "top", "topRate", "w")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize9 {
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
        // Each pass consumes one name and its value, and a repeated key overwrites the earlier
        // local. Any result outside 0 to 9 ends the loop.
        while (true) {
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
                else -> break
            }
        }
        // Every field is required: a key that never appeared leaves its local null, and
        // missingField raises an error naming the wire key, such as "h" for height.
        return BorderSize9(bottom = bottom ?: missingField(reader, "bottom"),
            bottomRate = bottomRate ?: missingField(reader, "bottomRate"),
            height = height ?: missingField(reader, "h"),
            left = left ?: missingField(reader, "left"),
            leftRate = leftRate ?: missingField(reader, "leftRate"),
            right = right ?: missingField(reader, "right"),
            rightRate = rightRate ?: missingField(reader, "rightRate"),
            top = top ?: missingField(reader, "top"),
            topRate = topRate ?: missingField(reader, "topRate"),
            width = width ?: missingField(reader, "w"))
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: BorderSize9,
    ) {
        writer.name("bottom");
        val intAdapter = IntAdapter
        intAdapter.toJson(writer, customScalarAdapters, value.bottom)
        writer.name("bottomRate");
        val stringAdapter = StringAdapter
        stringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
        writer.name("h");
        intAdapter.toJson(writer, customScalarAdapters, value.height)
        writer.name("left");
        intAdapter.toJson(writer, customScalarAdapters, value.left)
        writer.name("leftRate");
        stringAdapter.toJson(writer, customScalarAdapters, value.leftRate)
        writer.name("right");
        intAdapter.toJson(writer, customScalarAdapters, value.right)
        writer.name("rightRate");
        stringAdapter.toJson(writer, customScalarAdapters, value.rightRate)
        writer.name("top");
        intAdapter.toJson(writer, customScalarAdapters, value.top)
        writer.name("topRate");
        stringAdapter.toJson(writer, customScalarAdapters, value.topRate)
        writer.name("w");
        intAdapter.toJson(writer, customScalarAdapters, value.width)
    }
}
