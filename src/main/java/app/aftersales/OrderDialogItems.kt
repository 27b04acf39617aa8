package app.aftersales

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The fixed items of the after-sales form's list (app.binding.CheckoutLambda 4). */
object OrderDialogs {
    /** The list's last item: room below the form, so that its last row clears the sheet's bottom edge. */
    val SheetLambdaB: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}
