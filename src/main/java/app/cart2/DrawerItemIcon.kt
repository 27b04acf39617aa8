/*
 * Composable drawn in a row scope that shows a white icon with a label. Tapping it runs a
 * CartCheckAction built from the sheet state, the click callback, the cart product and the
 * coroutine scope.
 */
package app.cart2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.order.model.CartProduct
import app.ui4.BottomSheetState
import app.ui4.ComposeComponents
import kotlinx.coroutines.CoroutineScope

class DrawerItemIcon(
    private val store: BottomSheetState,
    private val onClick: (Any?) -> Unit,
    private val item: CartProduct,
    private val scope: CoroutineScope
) : @Composable (androidx.compose.foundation.layout.RowScope) -> Unit {
    @Composable
    override fun invoke(drawerScope: androidx.compose.foundation.layout.RowScope) {
        val iconColor = Color.White
        // remember keeps one action for each combination of these four values, so the click lambda
        // below calls the same object across recompositions until one of them changes.
        val drawerAction = remember(
            this.store,
            this.onClick,
            this.item,
            this.scope
        ) {
            CartCheckAction(
                this.store,
                this.onClick,
                this.item,
                this.scope
            )
        }
        ComposeComponents.IconWithLabel(
            iconRes = 2131231439,
            color = iconColor,
            onClick = { drawerAction.invoke() }
        )
    }
}
