package app.order3

import api.input.CommentCategory
import api.input.CommentLevel

/**
 * labelComments and subCategoryComments hold untyped entries, and rowNo is kept as text.
 */
data class CategoryComment(
    val category: CommentCategory,
    val content: CategoryContent,
    val id: String,
    val labelComments: List<LabelComment>,
    val level: CommentLevel,
    val rowNo: String,
    val subCategoryComments: List<SubCategoryComment>)
