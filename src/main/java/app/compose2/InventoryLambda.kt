/*
 * Renders one of several Compose pieces or forwards a call, chosen by `kind`, with `receiver` cast
 * to the type that branch needs. Kind 0 builds a restaurant card column, kind 1 builds a row
 * showing the chosen after-sales reason, and kind 2 builds a clickable search icon. Any other kind
 * passes all four arguments to `MenuViewModel.updateSpecItem`. Branches 0 to 2 read only `p2`, as
 * the `Modifier` to lay out with.
 */
package app.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.aftersales.AfterSalesViewModel
import app.talvonex.isClosedOrOpening
import app.mealplan.MenuViewModel
import app.order.model.RestaurantV1
import app.order.model.SpecGroup
import app.order.model.SpecItem
import app.theme.AppTheme
import app.ui4.CallbackAction
import app.ui6.ClipSurface
import app.ui4.IconButton
import app.ui4.IconTextRow
import app.ui4.TintedIcon
import app.ui4.statusColorFilter
import app.ui6.clipShape
import app.ui6.textOrPlaceholder
import app.widgets.LabelValueRow

/**
 * Composable lambda whose behaviour is selected by [kind].
 */
class InventoryLambda(
    val receiver: Any,
    val kind: Int,
) : Function4<Any?, Any?, Any?, Any?, Unit> {
    /**
     * Each branch casts `receiver` and the parameters it uses without checking, so an instance
     * built with a receiver that does not match its kind throws ClassCastException here rather
     * than at construction.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Only 0, 1 and 2 are matched explicitly, so every other value, negative ones included,
        // goes to the spec-item branch.
        when (kind) {
            0 -> {
                // MCClickable content of a restaurant card
                val restaurant = receiver as RestaurantV1
                val alphaModifier = p2 as Modifier
                Column(
                    modifier = alphaModifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    val cuisines = restaurant.cuisines
                    // `opening` drives both title styles: true mutes the text title, and its
                    // negation is passed to `statusColorFilter` for the logo row.
                    val opening = isClosedOrOpening(restaurant.statusInfo.operatingStatus)

                    // Without a logo the restaurant title is shown instead
                    val name = restaurant.logoMap.textOrPlaceholder
                    // `isBlank` also treats a whitespace-only logo text as missing, so the padded
                    // title text is shown instead.
                    if (name.isBlank()) {
                        Text(
                            restaurant.title,
                            Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                            color = if (opening) AppTheme.colors.textMuted else AppTheme.colors.textPrimary,
                            textAlign = TextAlign.Center,
                            style = AppTheme.typography.labelLarge,
                        )
                    } else {
                        IconTextRow(
                            text = name,
                            modifier = Modifier.padding(start = 8.dp, top = 24.dp, end = 8.dp).size(150.dp, 50.dp),
                            colorFilter = statusColorFilter(!opening),
                        )
                    }
                    // With no cuisines a fixed 34dp spacer takes the place of the cuisine line,
                    // keeping vertical space between the header and the surface below.
                    if (cuisines.isEmpty()) {
                        Spacer(modifier = Modifier.height(34.dp))
                    } else {
                        // Cuisines are joined with the ideographic comma, so ["Thai", "Noodles"]
                        // becomes "Thai、Noodles".
                        Text(
                            cuisines.joinToString("\u3001"),
                            Modifier.padding(top = 4.dp, bottom = 18.dp),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.titleSmall,
                        )
                    }
                    // The surface is given the whole restaurant object rather than single fields,
                    // and sits below the header with 16dp side and bottom insets.
                    ClipSurface(
                        restaurant,
                        Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    )
                }
            }

            1 -> {
                // MCClickableItem content showing the selected after-sales reason
                val vm = receiver as AfterSalesViewModel
                val modifier = p2 as Modifier
                Row(
                    modifier = modifier.fillMaxWidth().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null policy value means no reason is selected yet, so the hint string is
                    // shown in the secondary colour instead of a remark.
                    val reason = vm.afterSalesPolicy.value
                    var tint = AppTheme.colors.textPrimary
                    var text: String
                    if (reason == null) {
                        text = stringResource(R.string.after_sales_reason_hint)
                        tint = AppTheme.colors.textSecondary
                    } else {
                        text = reason.remark
                    }
                    // The weighted modifier with fill set to true gives the label and value all
                    // width left over after the icon, so the arrow stays at the row's end.
                    LabelValueRow(
                        2131951675,
                        text,
                        Modifier.weight(1f, true),
                        valueColor = tint,
                        verticalAlignment = Alignment.CenterVertically,
                    )
                    // The trailing arrow keeps the secondary colour whether or not a reason is
                    // selected.
                    TintedIcon(
                        R.drawable.ic_arrow_right_small,
                        tint = AppTheme.colors.textSecondary,
                    )
                }
            }

            2 -> {
                // TitleBar action icon
                @Suppress("UNCHECKED_CAST")
                val onSearch = receiver as (String) -> Unit
                val modifier = p2 as Modifier
                // Keying `remember` on `onSearch` keeps the same click action across
                // recompositions and builds a new one only when a different callback instance
                // arrives.
                val onClick = remember(onSearch) { CallbackAction(1, onSearch) }
                // Modifier order matters: the 20dp end margin lies outside the clip and click
                // area, while the 5dp inner padding lies inside it, so the touch target is larger
                // than the icon.
                IconButton(
                    icon = R.drawable.ic_search,
                    modifier = modifier.padding(end = 20.dp)
                        .clipShape(AppTheme.shapes.small)
                        .clickable(onClick = onClick)
                        .padding(5.dp),
                )
            }

            else -> {
                // Forwards a spec item selection to the view model
                (receiver as MenuViewModel).updateSpecItem(
                    p1 as SpecGroup, p2 as SpecItem, p3 as Boolean, p4 as Int,
                )
            }
        }
    }
}
