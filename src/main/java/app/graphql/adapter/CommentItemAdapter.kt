/*
 * Converts one comment category entry between JSON and CategoryComment. fromJson collects seven
 * keys into nullable slots, turns the two enum keys, category and level, from raw strings into
 * entries, reads the two lists through element adapters, and builds the result once the key loop
 * ends. toJson writes the same seven keys back from the value's properties. The JSON key "id" is
 * held in the local categoryId and read back from value.id.
 */
package app.graphql.adapter

import api.input.CommentCategory
import api.input.CommentLevel
import app.order3.CategoryComment
import app.order3.CategoryContent
import app.order3.LabelComment
import app.order3.SubCategoryComment
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import app.ui5.throwMissingField

/**
 * Field order is the same in RESPONSE_NAMES, in the branch numbers in fromJson and in the write order in
 * toJson.
 */
object CommentItemAdapter : Adapter<CategoryComment> {
    /**
     * Each name's position is its branch number in fromJson. For example, "level" at index 4 fills level,
     * so inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES = listOf("category", "content", "id", "labelComments", "level", "rowNo", "subCategoryComments")

    /**
     * Expects the reader to be inside the object already; no beginObject or endObject is called
     * here.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CategoryComment {
        var category: CommentCategory? = null
        var content: CategoryContent? = null
        // Filled from the JSON key "id" and passed third to the constructor; the missing-field
        // call reports it as "id", and toJson reads it back as value.id.
        var categoryId: String? = null
        var labelComments: ArrayList<LabelComment>? = null
        var level: CommentLevel? = null
        var rowNo: String? = null
        var subCategoryComments: ArrayList<SubCategoryComment>? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The !! makes a JSON null for category fail with a NullPointerException
                    // before the UNKNOWN__ fallback is reached; the fallback covers only strings
                    // with no matching rawValue.
                    val rawValue = reader.nextString()!!
                    // A raw value with no matching entry maps to UNKNOWN__. The original string is
                    // not kept, so toJson writes UNKNOWN__'s own rawValue back.
                    category = CommentCategory.entries.firstOrNull { it.rawValue == rawValue } ?: CommentCategory.UNKNOWN__
                }
                1 -> content = CartItemDetailAdapter.obj().fromJson(reader, customScalarAdapters)
                2 -> categoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                // labelComments elements are read with NotificationSettingAdapter, and
                // subCategoryComments in branch 6 with LabelCommentAdapter; toJson keeps the same
                // pairing, so a change to either adapter must be made on both sides. An empty
                // array still gives a non-null list, and a repeated key replaces the earlier list.
                3 -> {
                    val adapter = NotificationSettingAdapter.obj()
                    reader.beginArray()
                    labelComments = ArrayList()
                    while (reader.hasNext()) {
                        labelComments.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                4 -> {
                    // Same lookup as category: a rawValue match picks the entry, any other string
                    // becomes CommentLevel.UNKNOWN__, and a JSON null throws at !!.
                    val rawValue = reader.nextString()!!
                    level = CommentLevel.entries.firstOrNull { it.rawValue == rawValue } ?: CommentLevel.UNKNOWN__
                }
                5 -> rowNo = StringAdapter.fromJson(reader, customScalarAdapters)
                6 -> {
                    val adapter = LabelCommentAdapter.obj()
                    reader.beginArray()
                    subCategoryComments = ArrayList()
                    while (reader.hasNext()) {
                        subCategoryComments.add(adapter.fromJson(reader, customScalarAdapters))
                    }
                    reader.endArray()
                }
                else -> break@loop
            }
        }

        // All seven slots are required; any still null goes to throwMissingField with its JSON
        // key.
        return CategoryComment(
            category ?: throwMissingField(reader, "category"),
            content ?: throwMissingField(reader, "content"),
            categoryId ?: throwMissingField(reader, "id"),
            labelComments ?: throwMissingField(reader, "labelComments"),
            level ?: throwMissingField(reader, "level"),
            rowNo ?: throwMissingField(reader, "rowNo"),
            subCategoryComments ?: throwMissingField(reader, "subCategoryComments")
        )
    }

    /**
     * The two enum fields are written as their rawValue strings straight onto the writer instead
     * of through an adapter; every other field uses the adapter fromJson reads it with.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CategoryComment) {
        writer.name("category").value(value.category.rawValue)
        writer.name("content")
        CartItemDetailAdapter.obj().toJson(writer, customScalarAdapters, value.content)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("labelComments")
        val labelCommentAdapter = NotificationSettingAdapter.obj()
        writer.beginArray()
        for (item in value.labelComments) {
            labelCommentAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
        writer.name("level").value(value.level.rawValue)
        writer.name("rowNo")
        StringAdapter.toJson(writer, customScalarAdapters, value.rowNo)
        writer.name("subCategoryComments")
        val subCategoryCommentAdapter = LabelCommentAdapter.obj()
        writer.beginArray()
        for (item in value.subCategoryComments) {
            subCategoryCommentAdapter.toJson(writer, customScalarAdapters, item)
        }
        writer.endArray()
    }
}
