package app.graphql.adapter

import app.graphql.Adapters
import app.graphql.CustomScalarAdapters
import app.graphql.JsonReader
import app.graphql.JsonWriter
import app.graphql.ResponseAdapter
import app.order3.BorderSize
import app.ui5.throwMissingField

/**
 * All ten fields are required. Edges are Ints, and each edge's rate is kept as an unparsed String.
 */
public object BoundsAdapter5 : ResponseAdapter<BorderSize> {
  /**
   * This order alone fixes the indices 0..9 in fromJson. "h" is index 2 and "w" is index 9, so
   * adding a name shifts both.
   */
  private val RESPONSE_NAMES: List<String> = listOf("bottom", "bottomRate", "h", "left", "leftRate",
      "right", "rightRate", "top", "topRate", "w")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BorderSize
      {
    var bottom: Int? = null
    var bottomRate: String? = null
    // Local names height and width stand for the wire keys "h" and "w". Index 2 ("h") fills height
    // and index 9 ("w") fills width.
    var height: Int? = null
    var left: Int? = null
    var leftRate: String? = null
    var right: Int? = null
    var rightRate: String? = null
    var top: Int? = null
    var topRate: String? = null
    var width: Int? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> bottom = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        1 -> bottomRate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> height = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        3 -> left = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        4 -> leftRate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        5 -> right = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        6 -> rightRate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        7 -> top = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        8 -> topRate = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        9 -> width = Adapters.IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    if (bottom == null) {
      throwMissingField(reader , "bottom")
    }
    if (bottomRate == null) {
      throwMissingField(reader , "bottomRate")
    }
    if (height == null) {
      // Error messages use the wire key, so a missing height reports "h".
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
    // BorderSize itself uses h and w, so the longer names exist only inside fromJson.
    return BorderSize(
        bottom = bottom,
        bottomRate = bottomRate,
        h = height,
        left = left,
        leftRate = leftRate,
        right = right,
        rightRate = rightRate,
        top = top,
        topRate = topRate,
        w = width
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BorderSize,
  ) {
    writer.name("bottom")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.bottom)
    writer.name("bottomRate")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
    // Keys are written in the same order as RESPONSE_NAMES, keeping output aligned with input.
    writer.name("h")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.h)
    writer.name("left")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.left)
    writer.name("leftRate")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.leftRate)
    writer.name("right")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.right)
    writer.name("rightRate")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.rightRate)
    writer.name("top")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.top)
    writer.name("topRate")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.topRate)
    writer.name("w")
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.w)
  }
}
