package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/** The page's text (BalanceWidgets' TitledText) in the compiled form ButtonLambda mode 1 calls: bit 2 of [defaults] omits [modifier]. */
object InfoLayouts {
    @JvmStatic
    fun TitledText(text: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        invokeComposable(composer, changed) { app.ui5.TitledText(if (defaults and 2 != 0) Modifier else modifier ?: Modifier, text) }
}
