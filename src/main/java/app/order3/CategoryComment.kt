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

/** The label comments under the name the dining-environment toggle (SwitchLambda 27) reads. */
val CategoryComment.labels: List<LabelComment> get() = labelComments

/** The level a label takes when it is toggled on: the comment's own level. */
val CategoryComment.defaultLevel: CommentLevel get() = level

fun CategoryComment.copy(labels: List<LabelComment>): CategoryComment = copy(labelComments = labels)

/** The rating rows' label: the category's content, whose title is its text. */
val CategoryComment.label: CategoryContent get() = content

/** The label's text: the category's title. */
val CategoryContent.text: String get() = title

/** The collapsible rating section's header (CartContentLambda2 2): the category's label, and its level as the status. */
val CategoryComment.header: CategoryContent get() = content
val CategoryComment.status: CommentLevel get() = level
