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

/** The label comments under the name the comment card (camera2 ScreenContentLambda 11) reads. */
val SubCategoryComment.labels: List<LabelComment2> get() = labelComments

/** A sub-category's card title: its name as the server gives it. */
val CommentSubCategory.title: String get() = rawValue

/** The sub-category's description lines: the v1 model carries none. */
val CommentSubCategory.descriptions: List<String>? get() = null

/** A label counts as chosen once it carries a verdict (satisfied or dissatisfied). */
val LabelComment2.selected: Boolean get() = level == CommentLevel.Satisfied || level == CommentLevel.Dissatisfied

/** The product's rating (the comment card reads it as its satisfaction). */
val SubCategoryComment.satisfaction: CommentLevel get() = level
