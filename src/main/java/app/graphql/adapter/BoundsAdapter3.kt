/*
 * Reads and writes app.order3.BorderSize from a flat JSON object of ten required fields: four
 * integer edges, four string rates, and integer "h" and "w". fromJson stores each field as it
 * meets it, in any order, and builds the object only after the reader yields no more listed names.
 * toJson emits the same ten keys in RESPONSE_NAMES order, so a written value reads back through
 * the same cases.
 */
package app.graphql.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter

object BoundsAdapter3 : Adapter<app.order3.BorderSize> {
  /**
   * Each name's index is its case number in fromJson, so "h" is 2 and "w" is 9; adding or
   * reordering a name means renumbering the cases to match.
   */
  private val RESPONSE_NAMES = ListUtils.listOf("bottom", "bottomRate", "h", "left", "leftRate", "right", "rightRate", "top", "topRate", "w")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.order3.BorderSize {
    var _bottom: Int? = null
    var _bottomRate: String? = null
    // Holds the JSON "h" value, which becomes BorderSize.height.
    var _h: Int? = null
    var _left: Int? = null
    var _leftRate: String? = null
    var _right: Int? = null
    var _rightRate: String? = null
    var _top: Int? = null
    var _topRate: String? = null
    var _w: Int? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> {
          _bottom = IntAdapter.fromJson(reader, customScalarAdapters)
        }
        1 -> {
          _bottomRate = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // A repeated key overwrites the earlier value, because each case only assigns.
        2 -> {
          _h = IntAdapter.fromJson(reader, customScalarAdapters)
        }
        3 -> {
          _left = IntAdapter.fromJson(reader, customScalarAdapters)
        }
        4 -> {
          _leftRate = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        5 -> {
          _right = IntAdapter.fromJson(reader, customScalarAdapters)
        }
        6 -> {
          _rightRate = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        7 -> {
          _top = IntAdapter.fromJson(reader, customScalarAdapters)
        }
        8 -> {
          _topRate = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        9 -> {
          _w = IntAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> {
          // Arguments are evaluated top to bottom, so when both "bottom" and "w" are missing,
          // throwMissingField is called for "bottom" first.
          return app.order3.BorderSize(
              bottom = _bottom ?: throwMissingField(reader, "bottom"),
              bottomRate = _bottomRate ?: throwMissingField(reader, "bottomRate"),
              height = _h ?: throwMissingField(reader, "h"),
              left = _left ?: throwMissingField(reader, "left"),
              leftRate = _leftRate ?: throwMissingField(reader, "leftRate"),
              right = _right ?: throwMissingField(reader, "right"),
              rightRate = _rightRate ?: throwMissingField(reader, "rightRate"),
              top = _top ?: throwMissingField(reader, "top"),
              topRate = _topRate ?: throwMissingField(reader, "topRate"),
              width = _w ?: throwMissingField(reader, "w")
          )
        }
      }
    }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.order3.BorderSize) {
    writer.name("bottom")
    IntAdapter.toJson(writer, customScalarAdapters, value.bottom)
    writer.name("bottomRate")
    StringAdapter.toJson(writer, customScalarAdapters, value.bottomRate)
    // Uses the short key "h" so the output matches what fromJson reads, although the property is
    // height.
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
