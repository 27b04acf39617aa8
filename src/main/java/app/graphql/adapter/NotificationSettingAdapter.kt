/*
 * Converts a LabelComment to and from two enum members, level and type, which the JSON carries as
 * their raw string values. Reading matches each string against the enum's entries by rawValue.
 * Writing emits rawValue back, inside an object the caller has opened.
 */
package app.graphql.adapter

import api.input.CommentLabelType
import api.input.CommentLevel
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import app.order3.LabelComment
import app.ui5.throwMissingField

/**
 * Adapter para NotificationSetting (level, type).
 * Los valores desconocidos se leen como UNKNOWN__.
 */
object NotificationSettingAdapter : Adapter<LabelComment> {
  val RESPONSE_KEYS = listOf("level", "type")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelComment {
    var level: CommentLevel? = null
    var type: CommentLabelType? = null

    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        0 -> {
          val levelString = reader.nextString()!!
          // The match is exact, so a string that differs only in letter case also becomes
          // UNKNOWN__. The original text is not kept, so toJson later writes UNKNOWN__'s own
          // rawValue instead.
          level = CommentLevel.entries.find { it.rawValue == levelString } ?: CommentLevel.UNKNOWN__
        }
        1 -> {
          // This is the same lookup as for level, run against CommentLabelType.
          val typeString = reader.nextString()!!
          type = CommentLabelType.entries.find { it.rawValue == typeString } ?: CommentLabelType.UNKNOWN__
        }
        else -> break
      }
    }

    if (level == null) throwMissingField(reader, "level")
    if (type == null) throwMissingField(reader, "type")

    return LabelComment(
      level = level,
      type = type
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabelComment) {
    writer.name("level")
    writer.value(value.level.rawValue)

    writer.name("type")
    writer.value(value.type.rawValue)
  }
}
