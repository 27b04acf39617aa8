/*
 * Maps a two-field comment label, level and type, between JSON strings and the CommentLevel and
 * CommentLabelType enums. fromJson turns each raw string into an enum through safeValueOf, and
 * toJson writes each enum's rawValue back as a plain string.
 */
package app.graphql.adapter

import api.input.CommentLabelType
import api.input.CommentLevel
import app.order3.LabelComment2
import app.ui5.ListUtils
import app.ui5.throwMissingField
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object LevelTypeAdapter : Adapter<LabelComment2> {
    val RESPONSE_NAMES = ListUtils.listOf("level", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LabelComment2 {
        var level: CommentLevel? = null
        var type: CommentLabelType? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // If nextString returns null, the !! throws a NullPointerException before the
                // missing-field check is reached.
                0 -> level = CommentLevel.safeValueOf(reader.nextString()!!)
                1 -> type = CommentLabelType.safeValueOf(reader.nextString()!!)
                else -> {
                    // Both fields are required; type is checked only after level is present.
                    level ?: throwMissingField(reader, "level")
                    type ?: throwMissingField(reader, "type")
                    return LabelComment2(level, type)
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LabelComment2) {
        // rawValue is written directly with writer.value rather than through an adapter.
        writer.name("level").also { writer.value(value.level.rawValue) }
        writer.name("type").also { writer.value(value.type.rawValue) }
    }
}
