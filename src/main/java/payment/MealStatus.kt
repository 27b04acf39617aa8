package payment

import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavHostController
import app.navigation3.PayPage
import app.order.model.ClientMemberAccount

/**
 * Click actions of the payment and account pages, selected by [kind]; each casts its captures:
 * 13, the payment method row: clears the amount field's focus and opens the payment page;
 * 27, the client account card: binds the account when the client allows it, else declines.
 */
class MealStatus(private val kind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            13 -> {
                (first as FocusManager).clearFocus()
                (second as NavHostController).navigate(PayPage.page.basePath)
            }
            27 -> if ((first as ClientMemberAccount).allowBindUser) (second as () -> Unit)() else (third as () -> Unit)()
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
