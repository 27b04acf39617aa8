/*
 * Holds an order scaffold that asks OrderViewModel to load an order, a stateless list that reports
 * the tapped reason through onSelect, and two text helpers. isPunctuation classifies a code point
 * by its Unicode category. intersectRanges moves a selection to where it lands after a span is
 * deleted.
 */
package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.common.navigationBarHeight as bottomBarHeight
import app.ui.common.clipBackground
import components.contentHeight
import kotlinx.collections.immutable.ImmutableList
import api.input.OrderType
import order.OrderViewModel
import theme.LocalExpColor
import theme.LocalExpShapes

@Composable
internal fun ComposeScaffold(
    orderNo:String,
    orderType:OrderType,
    vm : OrderViewModel = hiltViewModel(),

    onExit:()->Unit,

    ){

    // 订单号或类型变化时重新加载订单
    LaunchedEffect(orderNo, orderType) {
        // This also runs on the first composition. A key change cancels the running coroutine
        // before it starts again.
        vm.loadOrder(orderNo, orderType)
    }

    Scaffold(

        Modifier

            .height(contentHeight()),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onExit) {}
                }
            )
        }
    ) { paddingValues ->

        Column(

            Modifier
                .fillMaxSize()

        ) {

        }

    }
}


@Composable
fun AftersaleReasonPicker(
    aftersaleReasonList: ImmutableList<String>,
    selected: String?,
    onSelect: (String) -> Unit,

    ) {
    // Despite its name, top is used as the bottom padding: 16dp plus bottomBarHeight().
    val top = 16.dp + bottomBarHeight()
    val modifier = Modifier
        .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = top)
        .clipBackground(LocalExpColor.current.cardBackground, LocalExpShapes.current.sheetShape)

    LazyColumn(
        modifier = modifier,
    ) {
        // A row is bold when it is equal to selected, so duplicate reasons are bold together and a
        // null selected makes no row bold.
        items(aftersaleReasonList) { reason ->
            Text(
                text = reason,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(reason) },
                fontWeight = if (reason == selected) FontWeight.Bold else FontWeight.Normal
            )
        }
    }

}

/**
 * Because it works on a code point, this covers supplementary characters too. Symbols such as '+'
 * or '$' return false.
 */
fun isPunctuation(codePoint: Int): Boolean {
    val type = Character.getType(codePoint)
    return type == CharCategory.CONNECTOR_PUNCTUATION.value ||
            type == CharCategory.DASH_PUNCTUATION.value ||
            type == CharCategory.END_PUNCTUATION.value ||
            type == CharCategory.FINAL_QUOTE_PUNCTUATION.value ||
            type == CharCategory.INITIAL_QUOTE_PUNCTUATION.value ||
            type == CharCategory.OTHER_PUNCTUATION.value ||
            type == CharCategory.START_PUNCTUATION.value
}

// 计算删除 right 区间后 left 区间的新位置
fun intersectRanges(left: TextRange, right: TextRange): TextRange {
    var start = left.min
    var end = left.max
    // The comparisons are strict, so ranges that only touch do not overlap. For example, left
    // 5..10 with right 3..5 takes the shift branch and becomes 3..8.
    if (right.min < left.max && left.min < right.max) {
        if (right.min <= left.min && left.max <= right.max) {
            // right包含left，left收缩到right起点
            start = right.min
            end = start
        } else if (left.min <= right.min && right.max <= left.max) {
            // left包含right，减去right的长度
            end -= right.length
        } else if (start < right.max && right.min <= start) {
            // right覆盖left头部
            start = right.min
            // For example, left 5..10 with right 3..7 gives start 3 and end 10 − 4 = 6.
            end -= right.length
        } else {
            // right覆盖left尾部
            end = right.min
        }
    } else if (end > right.min) {
        // right位于left之前，整体前移
        start -= right.length
        end -= right.length
    }

    // A right range starting at or after left.max leaves left unchanged, so 2..4 with 5..8 stays
    // 2..4.
    return TextRange(start, end)

}
