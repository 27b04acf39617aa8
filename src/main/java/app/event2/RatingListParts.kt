package app.event2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.input.CommentCategory
import api.input.CommentLabelType
import api.input.CommentLevel
import app.ui4.ComposeComponents.SelectableButton
import app.order3.CategoryComment
import app.order3.CategoryContent
import fragments.OrderComment

/*
 * The rating page's list pieces that OrderListLambda and SubmitLambda name: the list's sections and comment
 * updates (CheckoutSections), the restaurant comment rows and the extra comment field, and the view model's
 * order under the names the list reads and writes.
 */

/** The order under review; setting it replaces the view model's order (the list's edits). */
var FeedbackViewModel.orderDetail: OrderComment?
    get() = getOrderDetail()
    set(value) = setOrderDetail(value)

/** The view model's loading flag; an edit clears it. */
var FeedbackViewModel.isLoading: Boolean
    get() = loading()
    set(value) = setLoading(value)

/** The comment's category (the list draws the on-site service and dining environment kinds). */
val CategoryComment.type: CommentCategory get() = category

val CategoryComment.header: CategoryContent get() = content

/** The id SubmitLambda matches the comment by. */
val CategoryComment.categoryId: String get() = id

/** Sets the service comment's (on-site service or dining environment) own level; other comments stay. */
fun FeedbackViewModel.applyLevel(comment: CategoryComment, level: CommentLevel): CategoryComment =
    if (comment.category == CommentCategory.OnsiteService || comment.category == CommentCategory.DiningEnv) comment.copy(level = level)
    else comment

/** A label with no comment takes [level]; a label that has one goes back to NoComment. */
private fun toggled(labelLevel: CommentLevel, level: CommentLevel): CommentLevel =
    if (labelLevel == CommentLevel.NoComment) level else CommentLevel.NoComment

object CheckoutSections {
    /** The top of the list. */
    val header: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    fun restaurantItems(detail: OrderComment?): List<CategoryComment> = app.event2.restaurantItems(detail)

    fun serviceComment(detail: OrderComment?): CategoryComment? = findOnsiteOrDiningItem(detail)

    /** The order with each comment passed through [update]; null stays null. */
    fun updateComments(detail: OrderComment?, update: (CategoryComment) -> CategoryComment): OrderComment? = detail.mapItems(update)

    /** Toggles the dining environment comment's [label] (it takes the comment's level). */
    fun toggleLabel(comment: CategoryComment, label: CommentLabelType): CategoryComment =
        if (comment.category != CommentCategory.DiningEnv) comment
        else comment.copy(labelComments = comment.labelComments.map { if (it.type == label) it.copy(level = toggled(it.level, comment.level)) else it })

    /** Sets the level of the sub-comment [rowNo] of the comment [categoryId]. */
    fun setSubCommentLevel(comment: CategoryComment, categoryId: String, rowNo: String, level: CommentLevel): CategoryComment =
        if (comment.id != categoryId) comment
        else comment.copy(subCategoryComments = comment.subCategoryComments.map { if (it.rowNo == rowNo) it.copy(level = level) else it })

    /** Toggles [label] of the sub-comment [rowNo] of the comment [categoryId] (it takes the sub-comment's level). */
    fun toggleSubCommentLabel(comment: CategoryComment, categoryId: String, rowNo: String, label: CommentLabelType): CategoryComment =
        if (comment.id != categoryId) comment
        else comment.copy(subCategoryComments = comment.subCategoryComments.map { sub ->
            if (sub.rowNo != rowNo) sub
            else sub.copy(labelComments = sub.labelComments.map { if (it.type == label) it.copy(level = toggled(it.level, sub.level)) else it })
        })
}

/** Satisfied and dissatisfied as two buttons, the chosen one filled. */
@Composable
fun LevelPicker(level: CommentLevel, onLevel: (CommentLevel) -> Unit) {
    Row {
        for ((choice, text) in listOf(CommentLevel.Satisfied to 2131953054, CommentLevel.Dissatisfied to 2131952164)) {
            SelectableButton(level == choice, stringResource(text), { onLevel(choice) }, Modifier.padding(end = 8.dp), true, false)
        }
    }
}

/** The labels of a comment (type and level) as buttons, the commented ones filled; a tap toggles one. */
@Composable
fun LabelPicker(labels: List<Pair<CommentLabelType, CommentLevel>>, onLabel: (CommentLabelType) -> Unit) {
    Row(Modifier.horizontalScroll(rememberScrollState())) {
        labels.forEach { (type, level) ->
            SelectableButton(level.isResponded(), type.rawValue, { onLabel(type) }, Modifier.padding(end = 8.dp), true, false)
        }
    }
}

/** A restaurant's comment: its title, then each sub-comment's level and, once rated, its labels. */
@Composable
fun CategoryCommentItem(index: Int, viewModel: FeedbackViewModel, item: CategoryComment, categoryComments: List<CategoryComment>) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 28.dp, vertical = 12.dp)) {
        Text(item.header.title)
        item.subCategoryComments.forEach { sub ->
            Text(sub.content.title, Modifier.padding(top = 8.dp))
            val setLevel = SubmitLambda(viewModel, item, sub, 0)
            LevelPicker(sub.level) { setLevel(it) }
            if (sub.level.isResponded()) {
                val toggleLabel = SubmitLambda(viewModel, item, sub, 1)
                LabelPicker(sub.labelComments.map { it.type to it.level }) { toggleLabel(it) }
            }
        }
    }
    if (index < categoryComments.lastIndex) HorizontalDivider()
}

/** The free text comment of the order. */
@Composable
fun ExtraCommentSection(detail: OrderComment?, onText: (String) -> Unit) {
    OutlinedTextField(detail?.extraComment.orEmpty(), onText, Modifier.fillMaxWidth().padding(28.dp), minLines = 3)
}
