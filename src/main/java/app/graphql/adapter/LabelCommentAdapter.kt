/*
 * Translates a SubCategoryComment to and from JSON, where all six fields are required: two enums
 * stored as raw strings, a nested content object via BannerAdapter, a list of label comments via
 * LevelTypeAdapter, and two string fields. Reading fills nullable locals until selectName gives an
 * index outside the list, checks each field, then builds the object; writing emits the keys in the
 * same order as RESPONSE_NAMES.
 */
package app.graphql.adapter

import api.input.CommentLevel
import api.input.CommentSubCategory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import app.order3.Content2
import app.order3.LabelComment2
import app.order3.SubCategoryComment
import app.ui5.throwMissingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list

object LabelCommentAdapter : Adapter<SubCategoryComment> {
  private val RESPONSE_NAMES = listOf("category", "content", "id", "labelComments", "level", "rowNo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubCategoryComment {
    var category: CommentSubCategory? = null
    var content: Content2? = null
    var id: String? = null
    var labelComments: kotlin.collections.List<LabelComment2>? = null
    var level: CommentLevel? = null
    var rowNo: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // category uses withRawValue while level uses safeValueOf, and in both cases the !! throws
        // if the reader returns a null string.
        0 -> category = CommentSubCategory.withRawValue(reader.nextString()!!)
        1 -> content = BannerAdapter.obj().fromJson(reader, customScalarAdapters)
        2 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // list() makes the adapter read a JSON array and apply LevelTypeAdapter.obj() to each
        // element; an empty array yields an empty list and passes the null check.
        3 -> labelComments = LevelTypeAdapter.obj().list()
            .fromJson(reader, customScalarAdapters)

        4 -> level = CommentLevel.safeValueOf(reader.nextString()!!)
        5 -> rowNo = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    if (category == null) throwMissingField(reader, "category")
    if (content == null) throwMissingField(reader, "content")
    if (id == null) throwMissingField(reader, "id")
    if (labelComments == null) throwMissingField(reader, "labelComments")
    if (level == null) throwMissingField(reader, "level")
    if (rowNo == null) throwMissingField(reader, "rowNo")

    return SubCategoryComment(
      category = category,
      content = content,
      id = id,
      labelComments = labelComments,
      level = level,
      rowNo = rowNo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubCategoryComment) {
    writer.name("category")
    writer.value(value.category.rawValue)

    writer.name("content")
    BannerAdapter.obj().toJson(writer, customScalarAdapters, value.content)

    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("labelComments")
    // This is written through the same list wrapper it was read with, so labelComments is emitted
    // as a JSON array.
    LevelTypeAdapter.obj().list()
        .toJson(writer, customScalarAdapters, value.labelComments)

    writer.name("level")
    writer.value(value.level.rawValue)

    writer.name("rowNo")
    StringAdapter.toJson(writer, customScalarAdapters, value.rowNo)
  }
}
