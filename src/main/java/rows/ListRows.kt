package rows

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.debt.DebtOrderRow
import app.order3.DebtOrder
import app.state.invokeComposable

/** A debt order's row for callers in compiled form; a tap opens the order. */
object ListRows {
    @JvmStatic
    fun debtOrderRow(order: DebtOrder, onClick: kotlin.jvm.functions.Function0<*>, modifier: Modifier?, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { DebtOrderRow(order, (modifier ?: Modifier).clickable { onClick.invoke() }) }
}
