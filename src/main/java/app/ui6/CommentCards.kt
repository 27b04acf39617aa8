package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import api.input.CommentLabelType
import api.input.CommentLevel
import app.order3.CategoryComment
import app.order3.SubCategoryComment
import app.theme.AppTheme
import coil.compose.AsyncImage

/**
 * A comment card: [header] above [content], [contentSpacing] apart, on [color] in the card shape.
 * With [onClick] the whole card opens its detail.
 */
@Composable
fun ContentBorderDrawerHolder(
    modifier: Modifier,
    contentSpacing: Dp = 0.dp,
    onClick: (() -> Unit)? = null,
    color: Color = AppTheme.colors.cardBackground,
    header: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    Column(
        modifier
            .background(color, AppTheme.shapes.card)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(contentSpacing),
    ) {
        header()
        content()
    }
}

/** A rated category's title and, when it has one, its subtitle. */
@Composable
fun CategoryCommentHeader(comment: CategoryComment) {
    CommentTitle(comment.content.title, comment.content.subtitle)
}

/** A rated category's detail lines. */
@Composable
fun CategoryCommentBody(comment: CategoryComment) {
    comment.content.detailText.orEmpty().forEach {
        Text(it, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
    }
}

/** A rated product's name and, when it has one, its subtitle. */
@Composable
fun ProductCardHeader(product: SubCategoryComment) {
    CommentTitle(product.content.title, product.content.subtitle)
}

@Composable
private fun CommentTitle(title: String, subtitle: String?) {
    Text(title, color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
    if (!subtitle.isNullOrEmpty()) {
        Text(subtitle, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
    }
}

/** The product's satisfied/dissatisfied choice; the chosen level goes on by its schema value. */
@Composable
fun CommentLevelSelector(product: SubCategoryComment, onCommentLevelChange: (String) -> Unit) {
    app.ui5.CommentLevelSelector(product.level, { onCommentLevelChange(it.rawValue) }, Modifier, 16.dp)
}

/**
 * The labels a rated product can be given (taste, packaging, portion), each toggled by a tap; a
 * label that carries a verdict shows as chosen. The tapped label goes on by its schema value.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProductLabelField(product: SubCategoryComment, onProductLabelChange: (String) -> Unit) {
    FlowRow(
        Modifier.fillMaxWidth().padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        product.labelComments.forEach { label ->
            val chosen = label.level == CommentLevel.Satisfied || label.level == CommentLevel.Dissatisfied
            Text(
                labelText(label.type),
                Modifier
                    .background(if (chosen) AppTheme.colors.itemSelectedBackground else AppTheme.colors.surfaceVariant, AppTheme.shapes.chip)
                    .clickable { onProductLabelChange(label.type.rawValue) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (chosen) AppTheme.colors.primary else AppTheme.colors.textSecondary,
                style = AppTheme.typography.caption,
            )
        }
    }
}

@Composable
private fun labelText(type: CommentLabelType): String = when (type) {
    CommentLabelType.Cleanliness -> stringResource(2131951990)
    CommentLabelType.Comfort -> stringResource(2131952015)
    CommentLabelType.Flavor -> stringResource(app.R.string.compose_label_flavor)
    CommentLabelType.Packaging -> stringResource(app.R.string.compose_label_packaging)
    CommentLabelType.Quantity -> stringResource(app.R.string.compose_label_quantity)
    else -> type.rawValue
}

/** The rated product's detail over the dialog: its pictures, name and detail lines; a tap outside or on it closes it. */
@Composable
fun ProductDialogContent(product: SubCategoryComment, visible: Boolean, onDismiss: () -> Unit) {
    if (!visible) return
    Column(
        Modifier
            .fillMaxWidth()
            .padding(24.dp)
            .background(AppTheme.colors.cardBackground, AppTheme.shapes.dialog)
            .clickable(onClick = onDismiss)
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            product.content.images.orEmpty().forEach {
                AsyncImage(model = it.value, contentDescription = product.content.title, modifier = Modifier.size(96.dp))
            }
        }
        ProductCardHeader(product)
        product.content.detailText.orEmpty().forEach {
            Text(it, color = AppTheme.colors.textSecondary, style = AppTheme.typography.caption)
        }
    }
}
