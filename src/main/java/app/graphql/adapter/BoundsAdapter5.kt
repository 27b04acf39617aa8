/*
 * Converts a JSON object of ten box measurements into a BorderSize and back. The object holds four
 * integer edges, four rate strings paired with them, and an integer height and width carried under
 * the short keys "h" and "w". fromJson gathers each field into a nullable local while it walks the
 * object's keys, then checks every one before building the value. toJson writes the same ten keys
 * in the same order. Neither method opens or closes the object itself, so a caller such as an
 * obj() wrapper must already be positioned inside it.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.Adapter
import app.order3.BorderSize
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

public object BoundsAdapter5 : Adapter<BorderSize> {
  /**
   * Keys are sorted alphabetically, and fromJson's when branches use each key's position in this
   * list. Inserting or reordering a name shifts every index after it; "h" is index 2 and "w" is
   * index 9.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bottom", "bottomRate", "h", "left", "leftRate",
      "right", "rightRate", "top", "topRate", "w")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize
      {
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
    // Loops until selectName returns an index outside 0..9, which ends the scan. If a key is
    // repeated in the input, its branch runs again and the later value overwrites the earlier
    // local.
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
    // All ten fields are required. The checks run only after the scan and pass the JSON key, so a
    // missing height is reported as "h", not "height".
    if (bottom == null) {
      throwMissingField(reader , "bottom")
    }
    if (bottomRate == null) {
      throwMissingField(reader , "bottomRate")
    }
    if (height == null) {
      throwMissingField(reader , "h")
    }
    if (left == null) {
      throwMissingField(reader , "left")
    }
    if (leftRate == null) {
      throwMissingField(reader , "leftRate")
    }
    if (right == null) {
      throwMissingField(reader , "right")
    }
    if (rightRate == null) {
      throwMissingField(reader , "rightRate")
    }
    if (top == null) {
      throwMissingField(reader , "top")
    }
    if (topRate == null) {
      throwMissingField(reader , "topRate")
    }
    if (width == null) {
      throwMissingField(reader , "w")
    }
    return BorderSize(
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

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BorderSize,
  ) {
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
