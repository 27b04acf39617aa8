/*
 * Draws the after-sale product list inside a lazy list item. invoke passes the composer to
 * invokeComposable, which runs Content. For kind 0, Content casts the untyped arguments into a
 * form wrapper and two snapshot maps keyed by product uniqueNo. Available products can be selected
 * and given a count, and both are written back into those maps, which the caller shares and reads.
 * In-progress and processed products are shown read-only with their own counts, and other kinds
 * draw nothing.
 */
package app.aftersales

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.state.invokeComposable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.aftersales.model.AftersaleStatus
import app.order.model.AftersaleFormWrapper
import app.ui4.AppDivider
import app.ui4.ResIcon
import app.ui4.AftersaleProductItem
import app.theme.AppTheme

/**
 * first, second and third are untyped so one class can carry a different argument set for each
 * kind. For kind 0 they must match the casts in Content, or a ClassCastException is thrown while
 * composing.
 */
class MealPlanListContent(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val flag: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * The lazy item scope is ignored; only the composer and the changed flags reach
     * invokeComposable.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { Content() }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content() {
        when (kind) {
            0 -> AftersaleProducts(
                formWrapper = first as AftersaleFormWrapper,
                selectedProducts = second as SnapshotStateMap<String, Boolean>,
                productQuantities = third as SnapshotStateMap<String, Int>,
                allSelected = flag,
            )

            // Kinds 1-4 and the default (the shortcut card, payment, notice and client member items of other
            // versions; no app code builds them) are in left-out/app/aftersales/MealPlanListContent.kt.
            else -> {}
        }
    }

    @Composable
    private fun AftersaleProducts(
        formWrapper: AftersaleFormWrapper,
        selectedProducts: SnapshotStateMap<String, Boolean>,
        productQuantities: SnapshotStateMap<String, Int>,
        allSelected: Boolean,
    ) {
        val availableProducts = formWrapper.availableAftersaleProducts
        Text(
            text = stringResource(2131953083),
            modifier = Modifier.padding(16.dp),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.caption,
        )
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .background(AppTheme.colors.surface, AppTheme.shapes.medium),
        ) {
            // The "select all" row is only offered when there is more than one product to choose from
            if (availableProducts.size > 1) {
                // Icon and tint follow the allSelected flag passed in, not the map contents.
                val iconTint = if (allSelected) AppTheme.colors.primary else AppTheme.colors.textSecondary
                Row(
                    modifier = Modifier
                        .heightIn(min = 52.dp)
                        .clickable(enabled = true) {
                            // Every available product is set to the opposite of allSelected, so
                            // one tap selects all or clears all. For example, with allSelected
                            // false every uniqueNo maps to true; the caller decides the new flag
                            // on the next composition.
                            formWrapper.availableAftersaleProducts.forEach { selectedProducts[it.uniqueNo] = !allSelected }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ResIcon(
                        if (allSelected) 2131231265 else 2131231445,
                        Modifier.padding(horizontal = 16.dp),
                        iconTint,
                    )
                    Text(
                        text = stringResource(2131953076),
                        modifier = Modifier,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.body,
                    )
                }
            }
            availableProducts.forEach { product ->
                AppDivider(startIndent = 56.dp)
                // Keying remember on the map's size and keys rebuilds the derived state when
                // entries are added or removed. A missing key or false both read as unselected.
                val selected by remember(selectedProducts.size, selectedProducts.keys) {
                    derivedStateOf { selectedProducts[product.uniqueNo] == true }
                }
                val quantity by remember(productQuantities.size, productQuantities.keys) {
                    // Until a count is chosen, 1 is shown, the count the request and the total take.
                    // For example, a product with quantity 3 and no map entry shows 1.
                    derivedStateOf { productQuantities[product.uniqueNo] ?: 1 }
                }
                // The check and count callbacks write straight into the shared maps under the
                // product's uniqueNo, which updates the derived selected and quantity values
                // above.
                AftersaleProductItem(
                    product,
                    selected,
                    AftersaleStatus.Available,
                    quantity,
                    { checked -> selectedProducts[product.uniqueNo] = checked },
                    { count -> productQuantities[product.uniqueNo] = count },
                )
            }
            // In-progress products are never selected, ignore input through empty callbacks, and
            // show their own count instead of a map value.
            formWrapper.inProgressAftersaleProducts.forEach { product ->
                AppDivider(startIndent = 56.dp)
                AftersaleProductItem(
                    product,
                    false,
                    AftersaleStatus.InProgress,
                    product.count,
                    {},
                    {},
                )
            }
            // Processed products are drawn the same read-only way after the in-progress ones, each
            // row preceded by a divider indented 56 dp.
            formWrapper.processedAftersaleProducts.forEach { product ->
                AppDivider(startIndent = 56.dp)
                AftersaleProductItem(
                    product,
                    false,
                    AftersaleStatus.Processed,
                    product.count,
                    {},
                    {},
                )
            }
        }
    }

}
