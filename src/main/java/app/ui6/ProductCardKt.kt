/*
 * Renders one subcategory comment as a card: a clickable header that opens the product dialog, a
 * level selector that reports changes, and, when the current satisfaction level requires a label,
 * a label field that animates in. The inner holder's measured height is stored in cardHeight and
 * read in drawBehind, so the marker icon is drawn at that block's bottom edge. The second overload
 * passes an explicit composer and change mask to invokeComposable, which runs the first overload.
 */
package app.ui6

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import api.input.CommentLevel as SatisfactionLevel
import app.order3.SubCategoryComment
import app.order3.satisfaction
import app.rating.requiresLabel
import app.ui4.horizontalPadding
import app.ui4.verticalPadding
import app.theme.AppTheme

@Composable
fun ProductCard(
    product: SubCategoryComment,
    onCommentLevelChange: (String) ->  Unit,
    onProductLabelChange: (String) -> Unit,
    modifier: Modifier
) {

    // --- DIALOG VISIBILITY STATE ---
    var showDialog by remember { mutableStateOf(false) }

    // The dialog is composed only while showDialog is true, and its dismiss callback resets the
    // flag, so closing it removes it from composition.
    if (showDialog) {
        showProductDialog(product, onDismiss = { showDialog = false })
    }

    val labelIcon = painterResource(2131231318)
    val level = product.satisfaction
    val showLabelField = level.requiresLabel()
    // Horizontal marker position: 57 dp from the left for Satisfied, 13 dp for every other level.
    val iconOffset = if (level == SatisfactionLevel.Satisfied) 57.dp else 13.dp
    // Starts at 0, so until the first layout the marker is drawn at the card's top. The value is
    // state, and drawBehind reads it, so a new height redraws the marker.
    val cardHeight = remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier
            .horizontalPadding(18.dp)
            .verticalPadding(12.dp)
            .heightIn(min = 68.dp)
            .background(AppTheme.colors.cardBackground, AppTheme.shapes.card)
            .drawBehind {
                // Marker below the card pointing at the selected level
                if (showLabelField) {
                    // iconOffset is a dp value converted to pixels, while cardHeight is already in
                    // pixels and is used as is.
                    translate(left = iconOffset.toPx(), top = cardHeight.intValue.toFloat()) {
                        with(labelIcon) { draw(intrinsicSize) }
                    }
                }
            }
    ) {
        // Transparent, so the outer Column's card background shows through. A click anywhere in
        // the holder opens the dialog.
        ContentBorderDrawerHolder(
            Modifier.onGloballyPositioned { cardHeight.intValue = it.size.height },
            onClick = { showDialog = true },
            color = Color.Transparent,
            header = { ProductCardHeader(product) }
        ) {
            CommentLevelSelector(product, onCommentLevelChange)
        }

        AnimatedVisibility(visible = showLabelField) {
            ProductLabelField(product, onProductLabelChange)
        }
    }
}

/** [ProductCard] in compiled form. */
@JvmName("ProductCardCompiled")
fun ProductCard(
    spu: SubCategoryComment, onToggleFav: (String) -> Unit, onOpenItem: (String) -> Unit, modifier: Modifier,
    composer: androidx.compose.runtime.Composer, changed: Int,
) = app.state.invokeComposable(composer, changed) { ProductCard(spu, onToggleFav, onOpenItem, modifier) }
