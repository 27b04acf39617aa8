package app.graphql.adapter

import api.input.CommentCategory
import api.input.CommentLevel
import app.order3.CategoryComment
import app.order3.CategoryContent
import app.order3.LabelComment
import app.order3.NotificationSetting

/**
 * Field order is the same in RESPONSE_NAMES, in the branch numbers in G and in the write order in
 * u.
 */
object CommentItemAdapter : F4.a_2<CategoryComment> {
    /**
     * Each name's position is its branch number in G. For example, "level" at index 4 fills level,
     * so inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES = listOf("category", "content", "id", "labelComments", "level", "rowNo", "subCategoryComments")

    override fun G(reader: J4.f_2, customScalarAdapters: F4.j_2): CategoryComment {
        var category: CommentCategory? = null
        var content: CategoryContent? = null
        var categoryId: String? = null
        var labelComments: ArrayList<NotificationSetting>? = null
        var level: CommentLevel? = null
        var rowNo: String? = null
        var subCategoryComments: ArrayList<LabelComment>? = null

        loop@ while (true) {
            when (reader.j0(RESPONSE_NAMES)) {
                0 -> {
                    // A null raw value throws NullPointerException here instead of becoming
                    // UNKNOWN__.
                    val rawValue = reader.u()!!
                    // A raw value with no matching entry maps to UNKNOWN__. The original string is
                    // not kept, so u writes UNKNOWN__'s own rawValue back.
                    category = CommentCategory.entries.firstOrNull { it.rawValue == rawValue } ?: CommentCategory.UNKNOWN__
                }
                1 -> content = F4.c_2.b(CartItemDetailAdapter).G(reader, customScalarAdapters)
                2 -> categoryId = F4.c_2.a.G(reader, customScalarAdapters)
                3 -> {
                    val adapter = F4.c_2.b(NotificationSettingAdapter)
                    reader.o()
                    // The list is created when the key is seen, so an empty array gives an empty
                    // list rather than null. A repeated key replaces the earlier list.
                    labelComments = ArrayList()
                    while (reader.hasNext()) {
                        labelComments.add(adapter.G(reader, customScalarAdapters))
                    }
                    reader.n()
                }
                4 -> {
                    val rawValue = reader.u()!!
                    level = CommentLevel.entries.firstOrNull { it.rawValue == rawValue } ?: CommentLevel.UNKNOWN__
                }
                5 -> rowNo = F4.c_2.a.G(reader, customScalarAdapters)
                6 -> {
                    val adapter = F4.c_2.b(LabelCommentAdapter)
                    reader.o()
                    subCategoryComments = ArrayList()
                    while (reader.hasNext()) {
                        subCategoryComments.add(adapter.G(reader, customScalarAdapters))
                    }
                    reader.n()
                }
                else -> break@loop
            }
        }

        return CategoryComment(
            category ?: app.ui5.P4_2.b(reader, "category"),
            content ?: app.ui5.P4_2.b(reader, "content"),
            categoryId ?: app.ui5.P4_2.b(reader, "id"),
            labelComments ?: app.ui5.P4_2.b(reader, "labelComments"),
            level ?: app.ui5.P4_2.b(reader, "level"),
            rowNo ?: app.ui5.P4_2.b(reader, "rowNo"),
            subCategoryComments ?: app.ui5.P4_2.b(reader, "subCategoryComments")
        )
    }

    override fun u(writer: J4.g_2, customScalarAdapters: F4.j_2, value: CategoryComment) {
        writer.p0("category").G(value.category.rawValue)
        writer.p0("content")
        F4.c_2.b(CartItemDetailAdapter).u(writer, customScalarAdapters, value.content)
        writer.p0("id")
        F4.c_2.a.u(writer, customScalarAdapters, value.categoryId)
        writer.p0("labelComments")
        val labelCommentAdapter = F4.c_2.b(NotificationSettingAdapter)
        writer.o()
        for (item in value.labelComments) {
            labelCommentAdapter.u(writer, customScalarAdapters, item)
        }
        writer.n()
        writer.p0("level").G(value.level.rawValue)
        writer.p0("rowNo")
        F4.c_2.a.u(writer, customScalarAdapters, value.rowNo)
        writer.p0("subCategoryComments")
        val subCategoryCommentAdapter = F4.c_2.b(LabelCommentAdapter)
        writer.o()
        for (item in value.subCategoryComments) {
            subCategoryCommentAdapter.u(writer, customScalarAdapters, item)
        }
        writer.n()
    }
}
