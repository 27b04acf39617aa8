package api.input

import com.apollographql.apollo.api.Optional

/**
 * The comment on one sub category of an order's feedback.
 */
data class LabelInput(
    val category: CommentSubCategory,
    val id: String,
    val labelComments: Optional<List<LabelCommentInput>?> = Optional.Absent,
    val level: CommentLevel,
    val rowNo: String,
)
