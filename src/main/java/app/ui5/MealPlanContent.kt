/*
 * Shows a scrollable meal-plan panel and declares the callbacks a subclass must supply for meal
 * requests and orders. The static composable stacks a title, the client name and a divider. Only
 * when the list has entries does it add a prompt and the entries, one per line. A fixed band with
 * a soft shadow sits over the bottom edge. Subclasses must override the success, failure and
 * cancel handlers, while progress updates do nothing unless overridden.
 */
package app.ui5

import app.theme.AppTheme
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrara.android.R
import app.ui4.paddingBottom
import app.ui4.paddingTop
import modifiers.withSoftShadow
import orders.CancelReason
import orders.Order
import progress.Progress
import app.util.localizedString
import app.common.SectionDivider as DividerContent
import ui.MealRequest

abstract class MealPlanContent {
    companion object {
        /**
         * Java callers can call it as a static method on MealPlanContent instead of going through
         * Companion.
         */
        @JvmStatic
        @Composable
        fun MealPlanSection(titleRes: Int, clientName: String, mealPlanList: kotlinx.collections.immutable.ImmutableList<*>) {
            // The outer Box lets the shadow band declared after the column float over it instead
            // of scrolling with it.
            Box(Modifier.fillMaxSize()) {
                Column(
                    Modifier.padding(horizontal = 8.dp).fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .paddingTop(32.dp)
                        .paddingBottom(32.dp)
                ) {
                    Text(localizedString(titleRes), color = AppTheme.colors.textPrimary, style = AppTheme.typography.subtitle)
                    Text(clientName, modifier = Modifier.paddingTop(32.dp), color = AppTheme.colors.textEmphasis, style = AppTheme.typography.headline)
                    DividerContent(modifier = Modifier.paddingTop(32.dp))
                    // With an empty list neither the prompt nor the entries appear, so the panel
                    // ends at the divider.
                    if (!mealPlanList.isEmpty()) {
                        Text(localizedString(R.string.horizontalListPrompt), modifier = Modifier.paddingTop(16.dp), color = AppTheme.colors.textSecondary, style = AppTheme.typography.label)
                        // The list is star-projected, so each entry is shown through toString;
                        // three entries become three lines inside one Text, with no layout per
                        // item.
                        Text(mealPlanList.joinToString("\n") { it.toString() }, modifier = Modifier.paddingTop(8.dp), color = AppTheme.colors.textPrimary, style = AppTheme.typography.body)
                    }
                }
                // It comes after the column in the Box, so it is drawn on top of the bottom 32dp
                // of the scrolled content.
                Box(
                    Modifier.align(Alignment.BottomCenter).fillMaxWidth().height(32.dp).withSoftShadow()
                        .background(AppTheme.colors.overlay)
                )
            }
        }
    }

    abstract fun onRequestSucceeded(meta: MealRequest, statusCode: Int, message: String)

    abstract fun onOrderSucceeded(meta: Order, statusCode: Int, message: String)

    abstract fun onRequestFailed(meta: MealRequest, errorMsg: Exception, reason: CancelReason?)

    abstract fun onOrderFailed(meta: Order, errorMsg: String)

    /**
     * An empty default, so only subclasses that track progress need to override it.
     */
    open fun onOrderProgress(meta: Order, progress: Progress) {}

    abstract fun onOrderCancelled(meta: Order, reason: CancelReason)
}
