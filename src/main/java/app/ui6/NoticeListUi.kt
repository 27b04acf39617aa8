/*
 * Draws one notice as a tappable card showing its content as markdown limited to three lines. The
 * bottom-end corner holds a badge with the notice's position in the list, and a gradient fades the
 * text into it. Taps on the card or badge call onShowBottomSheet, and links go to onOpenUrl. The
 * file also holds two collection helpers: one merges collections into an insertion-ordered set,
 * and one drops null and empty entries from a list.
 */
package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.collections.CompactList
import app.model.EmptyEntry
import app.model.Entry
import app.order.model.UINotice
import app.theme.AppTheme
import app.ui.MarkdownLinkText
import app.util.ItemList
import app.ui4.cardBackground

@Composable
fun NoticeListItemRow(
    noticeList: ItemList,
    index: Int,
    onShowBottomSheet: () -> Unit,
    onOpenUrl: (String) -> Unit,
    modifier: Modifier
) {
    val size = noticeList.size

    // The first padding is the outer margin, cardBackground fills the area inside it, and the
    // second padding insets the content. Because clickable comes last, it covers only the inset
    // area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .cardBackground(AppTheme.colors.surface, AppTheme.shapes.card)
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .clickable(onClick = onShowBottomSheet)
    ) {
        Box {
            // The item at index must be a UINotice, or the cast throws.
            val notice: UINotice = noticeList[index] as UINotice
            MarkdownLinkText(
                text = notice.content,
                false,
                color = AppTheme.colors.primary,
                linkColor = AppTheme.colors.primary,
                maxLines = 3,
                onOpenUrl = { onOpenUrl(it) }
            )
        }

        // Page counter pinned to the bottom end of the card
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .size(80.dp, 20.dp)
                .clickable(onClick = onShowBottomSheet)
        ) {
            // A 36 dp fade from transparent to the surface colour, so text running under the badge
            // blends out instead of being cut. Together with the 44 dp badge it fills the 80 dp
            // row.
            Box(
                modifier = Modifier
                    .width(36.dp)
                    .fillMaxHeight()
                    .background(Brush.linearGradient(listOf(Color.Transparent, AppTheme.colors.surface)))
            )
            Box(
                modifier = Modifier
                    .width(44.dp)
                    .fillMaxHeight()
            ) {
                // This opaque surface layer hides the text beneath the badge before the
                // overlay-coloured badge shape is drawn on top.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.surface, RectangleShape)
                )
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(onClick = onShowBottomSheet)
                        .background(AppTheme.colors.surfaceOverlay, AppTheme.shapes.badge)
                ) {
                    // With a single notice, a string resource replaces the counter. Otherwise the
                    // index is shown 1-based, so index 0 of 3 reads 1/3.
                    Text(
                        text = if (size == 1) stringResource(2131953330) else "${index + 1}/$size",
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(start = 9.dp),
                        color = AppTheme.colors.primary,
                        style = AppTheme.typography.label
                    )
                    Icon(
                        painter = painterResource(2131231441),
                        contentDescription = "",
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = AppTheme.colors.primary
                    )
                }
            }
        }
    }
}

/** Appends [collection] to this one, reusing this collection when it already is a [LinkedHashSet]. */
fun <T> Collection<T>?.concat(collection: Collection<T>): Collection<T>? {
    // An empty argument leaves the receiver untouched, so a null receiver stays null.
    if (collection.isEmpty()) {
        return this
    }
    // The argument itself is returned, not a copy, so the caller then shares that collection.
    if (this == null) {
        return collection
    }
    // A LinkedHashSet receiver is changed in place, and elements already present are not added
    // again.
    if (this is LinkedHashSet<T>) {
        addAll(collection)
        return this
    }
    // Any other receiver is copied into a new LinkedHashSet, which also collapses its own
    // duplicates and keeps first-seen order. For example, [1, 2, 2] with [2, 3] gives {1, 2, 3}.
    val result = LinkedHashSet(this)
    result.addAll(collection)
    return result
}

/** Keeps the entries that are neither null nor the shared empty entry. */
fun nonEmptyEntries(list: ArrayList<Entry?>): CompactList<Entry> {
    val result = CompactList<Entry>()
    for (item in list) {
        // Compares by identity against EmptyEntry, so an object equal to it but not the same
        // instance is kept. Input order is preserved.
        if (item != null && item !== EmptyEntry) {
            result.add(item)
        }
    }
    return result
}
