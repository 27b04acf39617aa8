/*
 * Maps BorderSize5 to and from JSON object members: four integer edges (bottom, left, right, top),
 * four matching string rates, and integer h and w. fromJson collects each key into a nullable
 * local as it arrives, in any order, and then requires all ten. toJson writes all ten in the fixed
 * alphabetical order of RESPONSE_KEYS.
 */
package app.graphql.adapter

import app.order3.BorderSize5
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object RectMarginsAdapter : Adapter<BorderSize5> {

    /**
     * The position of each name is the index that selectName returns and that the when below
     * matches on, for example h is 2 and w is 9. Inserting or reordering a name here means
     * renumbering every branch after it.
     */
    private val RESPONSE_KEYS: List<String> = listOf("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize5 {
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
            // The edges, h and w are read as Int, while the four Rate keys are read as String.
            when (reader.selectName(RESPONSE_KEYS)) {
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

        // Every field is required and the checks run in argument order. Input holding only h and
        // w, such as {"h": 10, "w": 20}, stops at the first check, bottom, and the later missing
        // names are never reached.
        return BorderSize5(
            bottom = bottom ?: throwMissingField(reader, "bottom"),
            bottomRate = bottomRate ?: throwMissingField(reader, "bottomRate"),
            h = h ?: throwMissingField(reader, "h"),
            left = left ?: throwMissingField(reader, "left"),
            leftRate = leftRate ?: throwMissingField(reader, "leftRate"),
            right = right ?: throwMissingField(reader, "right"),
            rightRate = rightRate ?: throwMissingField(reader, "rightRate"),
            top = top ?: throwMissingField(reader, "top"),
            topRate = topRate ?: throwMissingField(reader, "topRate"),
            w = w ?: throwMissingField(reader, "w")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BorderSize5
    ) {
        // Each writer.name call must be followed by exactly one value write, which is why the name
        // and adapter calls come in pairs.
        writer.name("bottom")
        IntAdapter.toJson(writer, customScalarAdapters, value.bottom)
        writer.name("bottomRate")
        StringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
        writer.name("h")
        IntAdapter.toJson(writer, customScalarAdapters, value.h)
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
        IntAdapter.toJson(writer, customScalarAdapters, value.w)
    }
}
