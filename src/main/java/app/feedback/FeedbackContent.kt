package app.feedback

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import api.input.CommentLabelType
import api.input.CommentLevel
import app.event2.isResponded
import app.order3.UserOrderReviewUIDetailV1
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import app.ui4.MessageState
import app.widget.BackTopBar
import app.widget.bottomShadow

/** The feedback page's effects: a text effect shows as the page's message, or [fallback] when it has none. */
class PageSelectedEvent(private val messageState: MessageState, private val fallback: String?) : suspend (Any?) -> Unit {
    override suspend fun invoke(effect: Any?) {
        (effect as? String ?: fallback)?.let { messageState.setText(it) }
    }
}

/** The feedback page's top bar: the back arrow, with a shadow while the list is scrolled. */
@Composable
fun SectionContent(showShadow: Boolean, onBack: () -> Unit) =
    BackTopBar(Modifier.fillMaxWidth().bottomShadow(showShadow), onBack)

/**
 * The order's feedback: each rated category with its level and labels; a tap shows or hides its
 * sub-categories ([isShowProduct] tells whether they show), then the extra comment.
 */
@Composable
fun ComposeScreenFunction(
    listState: LazyListState,
    detail: UserOrderReviewUIDetailV1,
    isShowProduct: (Any?) -> Any?,
    onItemClick: (Any?) -> Any?,
) {
    val typography = LocalAppTypography.current
    val colors = LocalAppColors.current
    LazyColumn(state = listState) {
        items(detail.categoryComments.orEmpty()) { comment ->
            Column(Modifier.fillMaxWidth().clickable { onItemClick(comment.id) }.padding(16.dp)) {
                Text(comment.content.title, style = typography.titleMedium, color = colors.textPrimary)
                RatingLine(comment.level, comment.labelComments.map { it.type to it.level }, Modifier)
                if (isShowProduct(comment) == true) {
                    for (sub in comment.subCategoryComments) {
                        Text(sub.content.title, style = typography.bodyMedium, modifier = Modifier.padding(start = 16.dp, top = 8.dp))
                        RatingLine(sub.level, sub.labelComments.map { it.type to it.level }, Modifier.padding(start = 16.dp))
                    }
                }
            }
        }
        detail.extraComment?.takeIf { it.isNotBlank() }?.let { extra ->
            item { Text(extra, style = typography.bodyMedium, modifier = Modifier.padding(16.dp)) }
        }
    }
}

/**
 * A rating as the rating form words it: its level, then the labels given (`Satisfied: Quantity, Packaging`); no line
 * while it has neither.
 */
@Composable
private fun RatingLine(level: CommentLevel, labels: List<Pair<CommentLabelType, CommentLevel>>, modifier: Modifier) {
    val levelText = when (level) {
        CommentLevel.Satisfied -> stringResource(2131953054)
        CommentLevel.Dissatisfied -> stringResource(2131952164)
        else -> ""
    }
    val given = labels.filter { it.second.isResponded() }.joinToString(", ") { it.first.rawValue }
    val line = listOf(levelText, given).filter { it.isNotEmpty() }.joinToString(": ")
    if (line.isNotEmpty()) Text(line, modifier, style = LocalAppTypography.current.bodySmall, color = LocalAppColors.current.textSecondary)
}
