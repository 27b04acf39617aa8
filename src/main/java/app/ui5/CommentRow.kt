package app.ui5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import api.input.CommentLevel
import app.cache.ClientCache
import app.order3.CategoryComment
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.ui6.TitledSection

var clientCache: ClientCache? = null

@Composable
fun CommentItem(
    comment: CategoryComment,
    enabled: Boolean,
    onCommentLevelChange: (CommentLevel) -> Unit,
    onLabelChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val icon = painterResource(2131231318)
    // Horizontal offset in dp for the overlay icon: 57 when the level is Satisfied, otherwise 13.
    val indent =
        if (comment.level == CommentLevel.Satisfied) {
            57f
        } else {
            13f
        }
    // Kept as state so the draw block re-runs when the title's measured height changes. Until the
    // first measurement the icon sits at the top (0).
    val titleHeight = remember { mutableIntStateOf(0) }

    Column(
        modifier = modifier
            .height(56.dp)
            .widthIn(min = 68.dp)
            .background(LocalAppColors.current.itemBackground, LocalAppShapes.current.itemShape)
            .drawWithContent {
                // The icon is drawn after the content, so it paints over the column rather than
                // under it.
                drawContent()
                if (enabled) {
                    // The icon is placed just below the title, using the height reported by
                    // onSizeChanged in pixels.
                    translate(left = indent.dp.toPx(), top = titleHeight.intValue.toFloat()) {
                        with(icon) { draw(intrinsicSize) }
                    }
                }
            },
    ) {
        TitledSection(
            modifier = Modifier.onSizeChanged { titleHeight.intValue = it.height },
            spacing = 4.dp,
            title = {
                Text(
                    text = comment.label.orEmpty(),
                    fontSize = 11.sp,
                )
            },
            content = {
                CommentLevel.values().forEach { level ->
                    Text(
                        text = level.name,
                        modifier = Modifier.clickable { onCommentLevelChange(level) },
                    )
                }
            },
        )

        // Labels are only offered while enabled. A null labels list shows nothing.
        AnimatedVisibility(visible = enabled) {
            comment.labels.orEmpty().forEach { label ->
                Text(
                    text = label,
                    modifier = Modifier.clickable { onLabelChange(label) },
                )
            }
        }
    }
}

/**
 * Synchronized so that concurrent callers cannot each create their own cache and overwrite the
 * shared clientCache.
 */
@Synchronized
fun obtainClient(name: String): CachedClient {
    val setFields = ((0 or 1).toByte().toInt() or 2).toByte()
    if (setFields.toInt() == 3) {
        val options = ClientOptions(name, 1)
        // The cache is created lazily on first use and then reused for all later names.
        if (clientCache == null) {
            clientCache = ClientCache(1)
        }
        return clientCache!!.get(options) as CachedClient
    }
    val missing = StringBuilder()
    // Bit 1 marks enableFirelog as set and bit 2 marks firelogEventType. Each clear bit adds its
    // name to the message.
    if ((setFields.toInt() and 1) == 0) {
        missing.append(" enableFirelog")
    }
    if ((setFields.toInt() and 2) == 0) {
        missing.append(" firelogEventType")
    }
    throw IllegalStateException("Missing required properties:" + missing.toString())
}
