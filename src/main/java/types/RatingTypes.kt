package types

import api.input.LabelCommentInput
import com.apollographql.apollo.api.Optional

/** A rating label's level under the rating page's name (one enum, api.input.CommentLevel). */
typealias SatisfactionLevel = api.input.CommentLevel

/** A rating label's type under the rating page's name (one enum, api.input.CommentLabelType). */
typealias LabelType = api.input.CommentLabelType

/** The rating of one ordered item as the feedback input sends it: its labels, note, photos and whether it is anonymous. */
data class ItemCommentInput(
    val id: String,
    val comment: String?,
    val labelComments: Optional<List<LabelCommentInput>>,
    val photos: List<String>,
    val isAnonymous: Boolean,
)
