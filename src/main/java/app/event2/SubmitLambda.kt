/*
 * Applies edits to one sub-category comment row. Kind 0 treats the value as a comment level and
 * sets it; any other kind treats it as a label and toggles it. Both paths find the row by category
 * id and row number. Both clear isLoading, then replace orderDetail through updateComments.
 */
package app.event2

import api.input.CommentLabelType
import api.input.CommentLevel
import app.order3.CategoryComment
import app.order3.SubCategoryComment

class SubmitLambda(
    private val viewModel: FeedbackViewModel,
    private val item: CategoryComment,
    private val indexInFeedbackItem: SubCategoryComment,
    private val kind: Int,
) : (Any) -> Unit {
    /**
     * A value of the wrong type for the kind throws ClassCastException. For example, kind 0 given
     * a label fails at the cast.
     */
    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val level = value as CommentLevel
                val categoryId = item.categoryId
                val rowNo = indexInFeedbackItem.rowNo
                viewModel.isLoading = false
                viewModel.orderDetail = CheckoutSections.updateComments(viewModel.orderDetail) {
                    CheckoutSections.setSubCommentLevel(it, categoryId, rowNo, level)
                }
            }
            else -> {
                val label = value as CommentLabelType
                val categoryId = item.categoryId
                val rowNo = indexInFeedbackItem.rowNo
                viewModel.isLoading = false
                viewModel.orderDetail = CheckoutSections.updateComments(viewModel.orderDetail) {
                    CheckoutSections.toggleSubCommentLabel(it, categoryId, rowNo, label)
                }
            }
        }
    }
}
