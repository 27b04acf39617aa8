package app.graphql.adapter

import api.input.CommentLabelType
import api.input.CommentLevel
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.graphql.runtime.CustomScalarAdapters
import app.graphql.runtime.ResponseAdapter
import app.order3.LabelComment
import app.ui5.throwMissingField

/**
 * Adapter para NotificationSetting (level, type).
 * Los valores desconocidos se leen como UNKNOWN__.
 */
object NotificationSettingAdapter : ResponseAdapter<LabelComment> {
  val RESPONSE_KEYS = listOf("level", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelComment {
    var level: CommentLevel? = null
    var type: CommentLabelType? = null

    while (true) {
      when (reader.j0(RESPONSE_KEYS)) {
        0 -> {
          // A JSON null here throws NullPointerException from !! before the missing-field check is
          // reached.
          val levelString = reader.u()!!
          // Unrecognised strings become UNKNOWN__ instead of failing, so new server values still
          // parse.
          level = CommentLevel.entries.find { it.rawValue == levelString } ?: CommentLevel.UNKNOWN__
        }
        1 -> {
          val typeString = reader.u()!!
          type = CommentLabelType.entries.find { it.rawValue == typeString } ?: CommentLabelType.UNKNOWN__
        }
        else -> break
      }
    }

    if (level == null) reader.throwMissingField("level")
    if (type == null) reader.throwMissingField("type")

    return LabelComment(
      level = level,
      type = type
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabelComment) {
    writer.p0("level")
    // The original string is not kept, so a value read as UNKNOWN__ is written back as UNKNOWN__'s
    // rawValue.
    writer.G(value.level.rawValue)

    writer.p0("type")
    writer.G(value.type.rawValue)
  }
}
