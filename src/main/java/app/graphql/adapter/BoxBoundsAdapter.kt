package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.BorderSize4
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

/**
 * All ten keys are required. If any key is still unset when the object ends, it is reported by
 * name and no BorderSize4 is returned.
 */
object BoxBoundsAdapter : Adapter<BorderSize4> {
    private val RESPONSE_KEYS = stringList("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize4 {
        var bottomValue: Int? = null;
        var bottomRateValue: String? = null;
        var hValue: Int? = null;
        var leftValue: Int? = null;
        var leftRateValue: String? = null;
        var rightValue: Int? = null;
        var rightRateValue: String? = null;
        var topValue: Int? = null;
        var topRateValue: String? = null;
        var wValue: Int? = null;
        loop@while(true) {
            // Branch numbers are positions in the alphabetical RESPONSE_KEYS. Inserting a key
            // shifts every later index, so the branches must be renumbered with it.
            when(reader.selectName(RESPONSE_KEYS)) {
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one.
                    bottomValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                1 -> {
                    // The Rate fields are kept as strings exactly as received; nothing here parses
                    // them into numbers.
                    bottomRateValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                2 -> {
                    hValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                3 -> {
                    leftValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                4 -> {
                    leftRateValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                5 -> {
                    rightValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                6 -> {
                    rightRateValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                7 -> {
                    topValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                8 -> {
                    topRateValue = StringAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                9 -> {
                    wValue = IntAdapter.fromJson(reader, customScalarAdapters)
                    continue@loop;
                }
                else -> break@loop;
            }
        }
        // The checks run in key order. When several keys are missing, the first one reported is
        // the earliest in RESPONSE_KEYS.
        if (bottomValue == null) throwMissingField(reader,"bottom")
        if (bottomRateValue == null) throwMissingField(reader,"bottomRate")
        if (hValue == null) throwMissingField(reader,"h")
        if (leftValue == null) throwMissingField(reader,"left")
        if (leftRateValue == null) throwMissingField(reader,"leftRate")
        if (rightValue == null) throwMissingField(reader,"right")
        if (rightRateValue == null) throwMissingField(reader,"rightRate")
        if (topValue == null) throwMissingField(reader,"top")
        if (topRateValue == null) throwMissingField(reader,"topRate")
        if (wValue == null) throwMissingField(reader,"w")
        // Six Int and four String arguments are passed by position. Swapping two of the same type
        // would still compile and silently mix up the sides, so keep this order matched to the
        // constructor.
        return BorderSize4(bottomValue, bottomRateValue, hValue, leftValue, leftRateValue, rightValue, rightRateValue, topValue, topRateValue, wValue)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: BorderSize4
    ) {
        // Keys are written in RESPONSE_KEYS order, so the output reads back through the same
        // branches.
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
