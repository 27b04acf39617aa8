/*
 * Builds the feedback screen's lazy list from the view model's order detail. The list has a
 * header, one item per restaurant category comment, an optional service comment and an
 * extra-comment section. Each edit callback replaces viewModel.orderDetail with a transformed copy
 * instead of changing it in place. All of these callbacks except the label toggle also set
 * isLoading to false.
 */
package app.event2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import api.input.CommentCategory
import common.horizontalPadding
import core.DiningEnvComment
import widgets.OnsiteServiceComment

class OrderListLambda(
    private val viewModel: FeedbackViewModel,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // This snapshot is used only to lay out the items. The callbacks read
        // viewModel.orderDetail again, so each edit applies to the latest value.
        val orderDetail = viewModel.orderDetail
        scope.item(content = CheckoutSections.header)

        val categoryComments = CheckoutSections.restaurantItems(orderDetail)
        // Each item gets its index and the full list, along with its own comment.
        categoryComments.forEachIndexed { index, item ->
            scope.item { CategoryCommentItem(index, viewModel, item, categoryComments) }
        }

        val serviceComment = CheckoutSections.serviceComment(orderDetail)
        // Without a service comment, no item is added. A service comment of any type other than
        // the two handled yields an empty item.
        if (serviceComment != null) {
            scope.item {
                val type = serviceComment.type
                if (type == CommentCategory.OnsiteService) {
                    OnsiteServiceComment(
                        serviceComment.level,
                        serviceComment.header.title,
                        { level ->
                            viewModel.isLoading = false
                            viewModel.orderDetail = CheckoutSections.updateComments(viewModel.orderDetail) {
                                viewModel.applyLevel(it, level)
                            }
                        },
                        Modifier.horizontalPadding(28),
                    )
                } else if (type == CommentCategory.DiningEnv) {
                    DiningEnvComment(
                        serviceComment,
                        viewModel.diningEnvExpanded.value,
                        { level ->
                            viewModel.isLoading = false
                            viewModel.orderDetail = CheckoutSections.updateComments(viewModel.orderDetail) {
                                viewModel.applyLevel(it, level)
                            }
                        },
                        { label ->
                            // Toggling a label does not reset the loading flag
                            viewModel.orderDetail = CheckoutSections.updateComments(viewModel.orderDetail) {
                                CheckoutSections.toggleLabel(it, label)
                            }
                        },
                    )
                }
            }
        }

        scope.item {
            ExtraCommentSection(orderDetail) { text ->
                viewModel.isLoading = false
                val detail = viewModel.orderDetail
                // A null detail stays null; only a present detail gets the new extra comment.
                viewModel.orderDetail = detail?.copy(extraComment = text)
            }
        }
    }
}
