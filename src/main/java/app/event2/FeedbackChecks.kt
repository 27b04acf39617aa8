package app.event2

import api.input.CommentLevel
import api.input.LabelCommentInput
import api.input.LabelInput
import app.model3.CommentLabel
import app.model3.HasLevel
import app.order3.LabelComment
import app.order3.LabelComment2
import app.order3.SubCategoryComment
import com.apollographql.apollo.api.Optional

/** Whether a rating was given: NoComment and a level the app does not know count as none. */
fun hasLevel(level: CommentLevel): Boolean = level != CommentLevel.NoComment && level != CommentLevel.UNKNOWN__

/** Whether any label was picked: the form lists each label of a comment, the picked ones with a level. */
fun hasLabelComments(labelComments: List<*>): Boolean =
    labelComments.any { hasLevel((it as? HasLevel)?.level ?: (it as? CommentLabel)?.level ?: CommentLevel.NoComment) }

/** A category's picked labels as the feedback mutation sends them. */
fun toLabelCommentInputs(labelComments: List<LabelComment>): Optional<List<LabelCommentInput>?> =
    Optional.present(labelComments.map { LabelCommentInput(it.level, it.type) })

/** A sub category's picked labels as the feedback mutation sends them. */
@JvmName("toSubLabelCommentInputs")
fun toLabelCommentInputs(labelComments: List<LabelComment2>): Optional<List<LabelCommentInput>?> =
    Optional.present(labelComments.map { LabelCommentInput(it.level, it.type) })

/** A category's sub categories, each with its level and labels, as the feedback mutation sends them. */
fun toSubCategoryCommentInputs(subCategoryComments: List<SubCategoryComment>): Optional.Present<List<LabelInput>> =
    Optional.Present(subCategoryComments.map { LabelInput(it.category, it.id, toLabelCommentInputs(it.labelComments), it.level, it.rowNo) })
