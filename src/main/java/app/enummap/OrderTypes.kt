package app.enummap

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.state.invokeComposable
import api.input.OrderType

/** What the order card asks of an order's type. */
object OrderComponents {
    @JvmStatic
    fun isTakeaway(orderType: OrderType): Boolean = orderType == OrderType.Takeaway

    /** The fixed title width of a label row (the file-level DefaultWidth). */
    val DefaultWidth: Dp get() = app.enummap.DefaultWidth

    /** [app.enummap.TitledTextRow] in the compiled form its restart block (app.ui2.DispatchLambda) calls. */
    @JvmStatic
    fun TitledTextRow(title: String, text: String, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.enummap.TitledTextRow(title, text, modifier) }
}
