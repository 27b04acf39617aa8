package app.order3

import api.input.CommentLevel
import api.input.CommentSubCategory

/**
 * labelComments has no element type, so callers must check each element's type before use.
 */
data class SubCategoryComment(
    val category: CommentSubCategory,
    val content: Content2,
    val id: String,
    val labelComments: List<LabelComment2>,
    val level: CommentLevel,
    val rowNo: String,
)
