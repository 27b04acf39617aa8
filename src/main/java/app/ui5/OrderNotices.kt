/*
 * Turns order changes and reminder settings into Compose UI. For a changed cart item,
 * showOrderItemNotice looks up the meal name, spec name, spec item name and count limit, then
 * hands them to showNoticeMessage. That function picks a localized template by change type, fills
 * it with those values, and colors the inserted values through ItemTypeRenderer.setTextStyle.
 * showOrderRemindRow draws a reminder row with a title, a toggle and an expandable interval
 * dropdown. It keeps two pieces of local state, dropdown visibility and the selected interval
 * index, and passes both to ItemTypeRenderer helpers.
 */
package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import api.input.CartItemSubChangeType
import app.order.model.ChangedCartItem
import app.order.model.CountConstraint
import app.order.model.OrderLimitKt
import app.order.model.OrderRemind
import app.theme.AppTheme
import app.ui4.ComposeComponents
import app.ui4.LabelWidgets
import app.ui4.PermissionComposables

@Composable
fun showNoticeMessage(
    subChangeType: CartItemSubChangeType,
    mealName: String,
    mealSpecName: String,
    mealSpecItemName: String,
    orderLimit: CountConstraint
) {
    val colorError = AppTheme.colors.current.error
    val noticeStyle = SpanStyle(color = colorError)
    // The builder starts empty, and change types whose branch has no body add nothing, so the Text
    // below shows an empty string for them.
    val annotatedBuilder = AnnotatedString.Builder()
    when (subChangeType) {
        CartItemSubChangeType.PriceChanged -> {
        }
        CartItemSubChangeType.UnderStock -> {
        }
        CartItemSubChangeType.SoldOut -> {
        }
        CartItemSubChangeType.HaveNew -> {
            val haveNew = stringResource(2131953171, mealName)
            // Each branch appends the text before styling it, so the builder already holds the
            // full message when setTextStyle receives both the message and the value to highlight.
            annotatedBuilder.append(haveNew)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, haveNew, mealName, true)
        }
        CartItemSubChangeType.OrderLevelLimitMax -> {
        }
        CartItemSubChangeType.OrderLevelLimitMin -> {
        }
        CartItemSubChangeType.ProductLevelLimitMax -> {
            // The limit is turned into a string once and used both in the template and in the
            // styling call, so the highlighted text matches what is shown; with max 5, "5" appears
            // in the message and is passed for coloring.
            val generateMaxLimit = orderLimit.max.toString()
            val maximumedAmount = stringResource(2131953109, mealName, mealSpecName, generateMaxLimit)
            annotatedBuilder.append(maximumedAmount)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, maximumedAmount, mealName, true)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, maximumedAmount, mealSpecName, true)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, maximumedAmount, generateMaxLimit, true)
        }
        CartItemSubChangeType.ProductLevelLimitMin -> {
            val generateMinLimit = orderLimit.min.toString()
            val minimumedAmount = stringResource(2131953110, mealName, mealSpecName, generateMinLimit)
            annotatedBuilder.append(minimumedAmount)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, minimumedAmount, mealName, true)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, minimumedAmount, mealSpecName, true)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, minimumedAmount, generateMinLimit, true)
        }
        CartItemSubChangeType.MoveMenu -> {
            val moveMenuHint = stringResource(2131953179, mealName, mealSpecName)
            annotatedBuilder.append(moveMenuHint)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, moveMenuHint, mealName, true)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, moveMenuHint, mealSpecName, true)
        }
        CartItemSubChangeType.NameChanged -> {
            val nameChangedHint = stringResource(2131953172, mealName, mealSpecName, mealSpecItemName)
            annotatedBuilder.append(nameChangedHint)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, nameChangedHint, mealName, true)
            // Within NameChanged, only the spec name gets false as the last argument; the meal
            // name and spec item name get true.
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, nameChangedHint, mealSpecName, false)
            ItemTypeRenderer.setTextStyle(annotatedBuilder, noticeStyle, nameChangedHint, mealSpecItemName, true)
        }
        CartItemSubChangeType.UNKNOWN__ -> {
        }
        CartItemSubChangeType.MealPointChanged -> {
        }
        CartItemSubChangeType.MealPointInsufficient -> {
        }
    }
    // Text sets textPrimary as the base color, and the spans added above mark the values meant to
    // show in the error color.
    Text(
        annotatedBuilder.toAnnotatedString(),
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.current.textPrimary,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.current.notice
    )

}

@Composable
fun showOrderItemNotice(changedOrderItem: ChangedCartItem) {
    // The same spec id is matched against both meal.specs and specInfo.specItems, so both names
    // and the limit come from entries with that id.
    val mealSpecId = changedOrderItem.specId
    val mealName = changedOrderItem.meal?.name ?: ""
    // A missing meal, spec list or matching spec gives an empty name rather than null, and that
    // empty string is still passed to the template and styling calls.
    val mealSpecName = changedOrderItem.meal?.specs?.firstOrNull { it.id == mealSpecId }?.name ?: ""
    val mealSpecItemName = changedOrderItem.specInfo?.specItems?.firstOrNull { it.id == mealSpecId }?.name ?: ""
    // The default limit is used when no spec item matches and also when the matching item's limit
    // is null.
    val orderLimits = changedOrderItem.specInfo?.specItems?.firstOrNull { it.id == mealSpecId }?.limit
        ?: OrderLimitKt.DEFAULT_LIMIT
    // subChangeType alone decides which template is built; the other values are passed every time,
    // even when a branch ignores them.
    showNoticeMessage(changedOrderItem.subChangeType, mealName, mealSpecName, mealSpecItemName, orderLimits)
}

@Composable
fun showOrderRemindRow(
    orderRemind: OrderRemind,
    modifier: Modifier,
    onRemindChange: (Boolean) -> Unit,
) {
    val isenable = orderRemind.enabled
    // Starts hidden. The state object itself goes to RemindIntervalLabel, and the dropdown at the
    // bottom of this row reads its value.
    val isVisibile = remember { mutableStateOf(false) }
    val selectedIntervalOptions = ItemTypeRendererOptions.intervalOptions
    // Index of the current interval: -1 without options, 0 when the interval is not among them
    val selectedInterval = remember {
        // Example: with options [15, 30, 60], an interval of 30 gives 1 and 45 gives 0. Because
        // remember has no key, the index is computed once and not recomputed when
        // orderRemind.interval changes.
        mutableIntStateOf(
            if (selectedIntervalOptions.isEmpty()) -1
            else selectedIntervalOptions.indexOf(orderRemind.interval).let { if (it == -1) 0 else it }
        )
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        LabelWidgets.Divider(thickness = 16.dp)
        Row(
            modifier = Modifier.padding(start = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ComposeComponents.DrawableIcon(
                R.drawable.outline_live_help_black_24,
                tint = AppTheme.colors.current.iconTint,
            )
            Column(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .height(IntrinsicSize.Min)
                    .weight(1f)
            ) {
                // The title stays visible when disabled and only switches to the disabled color.
                Text(
                    orderRemind.title,
                    color = if (isenable) AppTheme.colors.current.textPrimary else AppTheme.colors.current.textDisabled,
                    style = AppTheme.typography.current.label
                )
                // The interval label shows only while the reminder is enabled.
                PermissionComposables.ExpandableContent(isenable) {
                    ItemTypeRenderer.RemindIntervalLabel(orderRemind, isVisibile)
                }
            }
            // The click lambda is remembered under orderRemind and onRemindChange, so it is
            // rebuilt when either changes. It reports the inverse of orderRemind.enabled, leaving
            // the enabled value itself to the caller.
            PermissionComposables.ToggleSwitch(
                isenable,
                remember(orderRemind, onRemindChange) { { onRemindChange(!orderRemind.enabled) } }
            )
        }
        // The dropdown gets the remembered index and the same onRemindChange callback that the
        // toggle uses.
        PermissionComposables.ExpandableContent(isVisibile.value) {
            ItemTypeRenderer.InnerDropdownMenu(orderRemind, selectedInterval,
                onIntervalChange = onRemindChange)
        }
    }
}
