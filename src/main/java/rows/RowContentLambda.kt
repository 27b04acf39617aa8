/*
 * Draws one notice row as a callable object: the swipe list invokes it with a scope, composer and
 * changed flags, and it draws the entry's notification card on the theme's background colour.
 */
package rows

import account.AccountEntry
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.cart.detail.toNotificationItem
import app.checkout.ui.NotificationCard
import app.checkout.ui.NotificationViewModel
import app.state.invokeComposable
import app.theme.AppTheme

/** Kind 5: the swipeable row of the notice list: the notice's card with its taps, on the page background. */
class RowContentLambda(private val kind: Int, private val entry: AccountEntry, private val listModel: Any?, private val navigator: Any?) :
    (Any?, Any?, Any?) -> Any? {
    /**
     * The scope is not read; composer and changed are cast to Compose's types, so arguments of any
     * other type throw ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        invokeComposable(composer as Composer, changed as Int) {
            Box(Modifier.background(AppTheme.LocalColors.current.background)) {
                NotificationCard(entry.toNotificationItem(), listModel as NotificationViewModel, navigator as NavHostController)
            }
        }
}
