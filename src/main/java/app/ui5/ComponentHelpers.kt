/*
 * Shared checkout composables: a pill-shaped text button, a 1dp themed divider and a two-column
 * item grid. Some have a second entry point under the JVM name or in the compiled form that Java
 * callers use. The file also builds the request for a group meal order. The composables take theme
 * colors as defaults whenever callers pass none.
 */
@file:JvmName("ComponentHelpers")

package app.ui5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.mappers.ResponseMapper
import app.theme.CheckoutTheme
import app.ui5.CommonUtils.parseColor
import app.ui7.LabeledButtonContent
import com.lorrara.android.common.api.requests.ApiRequest

@Composable
@JvmName("showTextButton")
internal fun showTextButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean = true,
    backgroundColor: Color = parseColor(CheckoutTheme.colors.paidBadge),
    disabledBackgroundColor: Color = parseColor(CheckoutTheme.colors.walletBadge),
    textColor: Color = parseColor(CheckoutTheme.colors.analyticsTracker),
    disabledTextColor: Color = parseColor(CheckoutTheme.colors.deprecatedBadge),
    onClick: () -> Unit
) {
    // Height is fixed at 52dp, and the corner radius of 95.04dp (99 × 0.96) is more than half of
    // that, so the shape draws as a pill with fully round ends. Padding is zero, so the label's
    // own layout sets its spacing.
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape((99 * 0.96f).dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
            contentColor = textColor,
            disabledContainerColor = disabledBackgroundColor,
            disabledContentColor = disabledTextColor
        ),
        contentPadding = PaddingValues((0 * 0.96f).dp),
        content = { LabeledButtonContent(enabled, textColor, disabledTextColor, text)(this) }
    )
}

@Composable
internal fun showDivider(modifier: Modifier = Modifier, color: Color? = null) {
    // A null color falls back to the theme's environment color; the thickness is always 1dp.
    HorizontalDivider(
        modifier = modifier,
        thickness = 1.dp,
        color = color ?: parseColor(CheckoutTheme.colors.environment)
    )
}

/** [showDivider] under the name its Java caller uses (app.ui4.DispatchLambda's last variant). */
@Composable
@JvmName("showIcon")
internal fun showIcon(modifier: Modifier = Modifier, color: Color? = null) = showDivider(modifier, color)

@Composable
internal fun showItemGrid(
    count: Int,
    modifier: Modifier = Modifier,
    centered: Boolean = true,
    content: @Composable (RowScope.(Int) -> Unit)
) {
    Column {
        // Rows are count divided by two, rounded up: 5 items give 2 rows plus 1 for the remainder,
        // so 3 rows.
        var rows = count / 2
        if (count.mod(2) > 0) {
            rows++
        }
        // A single item gets its own full-width row centered horizontally, and the caller's
        // modifier is not applied to it.
        if (count == 1) {
            Row(horizontalArrangement = Arrangement.Center, modifier = Modifier.fillMaxWidth()) { content(0) }
            return@Column
        }
        // Each row holds indices row*2 and row*2+1. When count is odd, the last row's second slot
        // is a weighted Spacer, so index 4 of 5 sits beside empty space. A count of zero draws no
        // rows.
        for (row in 0 until rows) {
            val firstIndex = row * 2
            Row(modifier = modifier) {
                for (col in 0..1) {
                    val index = firstIndex + col
                    if (index < count) {
                        content(index)
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

/**
 * [showItemGrid] in the compiled form its Java callers use (app.checkout.ui2.ItemLambda,
 * app.compose.ComposeLambda): the cell content a compiled composable lambda taking the row scope and
 * the index.
 */
@JvmName("showItemGrid")
internal fun showItemGrid(count: Int, modifier: Modifier, centered: Boolean, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) =
    app.state.invokeComposable(composer, changed) {
        // The compiled lambda is called with the row scope, the cell index and the current
        // composer, from inside the wrapping composable.
        showItemGrid(count, modifier, centered) { index -> content.invoke(this, index, androidx.compose.runtime.currentComposer, 1) }
    }

fun getGroupMealOrder(orderId: String, polling: Boolean) = ApiRequest(18, false).let { request ->
    request.needsAuth = true
    // Without polling, the parameter is left out rather than sent as false.
    if (polling) {
        request.addParam(true, "polling")
    }
    // The whole answer (its code, message and order) goes to the detail pages' observers.
    createSuffixFlow(request, "group-meals/v1/order/" + orderId, ResponseMapper(22)).map { it as com.lorrara.android.common.beans.OrderNewWrapper }
}
