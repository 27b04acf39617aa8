/*
 * Renders a fixed-height dialog that pages horizontally through a list of notices, with a close
 * icon in a header strip above the pager. The pager's current page is streamed to onSelectAction.
 * One scroll state is shared with every NoticePage and also feeds rememberIsScrolled, whose result
 * drives the header's shadow modifier.
 */
@file:JvmName("NoticeDialogUi")

package app.ui6

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.compose.foundation.rememberScrollState as rememberListScrollState
import app.order.model.UINotice
import app.theme.LocalAppColors
import app.designsystem.pxToDp
import app.util.ItemList
import app.ui4.ClickableIcon
import app.ui4.safeArea as dialogContainer
import app.widget.rememberIsScrolled
import app.ui4.scrolledShadow as scrollShadow

@Composable
fun NoticeDialogContent(
    noticeList: ItemList,
    startIndex: Int,
    onDismissAction: () -> Unit,
    onSelectAction: (Int) -> Unit,
    onMarkReadAction: (UINotice) -> Unit,
    onUrlClick: (String) -> Unit
) {
    // startIndex is the page shown first, and the count lambda reads noticeList.size.
    val pagerState = rememberPagerState(initialPage = startIndex) { noticeList.size }
    // Keyed on pagerState, so the collector starts once for this state. snapshotFlow emits the
    // initial page and then each change, skipping repeats, so a dialog opened at startIndex 2
    // reports 2 before any swipe.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { onSelectAction(it) }
    }
    val scrollState = rememberListScrollState()
    val isScrolled = rememberIsScrolled(scrollState, 8)
    // The dialog takes 63.3% of the window height
    val dialogHeight = pxToDp(LocalWindowInfo.current.containerSize.height * 0.633f)

    // The height is 0.633 of the window's pixel height, converted to dp. For example, a 2000 px
    // window gives 1266 px, which then goes through pxToDp.
    Column(
        modifier = Modifier
            .height(dialogHeight)
            .fillMaxWidth()
            .background(LocalAppColors.current.background, RectangleShape)
            .dialogContainer()
    ) {
        // A 54 dp header strip whose scrollShadow modifier receives isScrolled. It holds only the
        // close icon, which is aligned to its top end and calls onDismissAction.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .scrollShadow(isScrolled)
                .background(LocalAppColors.current.background, RectangleShape)
        ) {
            ClickableIcon(
                2131231269,
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(vertical = 12.dp),
                onClick = onDismissAction
            )
        }
        ConstraintLayout(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Every item must be a UINotice, because the cast throws for any other type.
            HorizontalPager(state = pagerState) { page ->
                val notice: UINotice = noticeList[page] as UINotice
                NoticePage(notice, scrollState, onMarkReadAction, onUrlClick)
            }
        }
    }
}
