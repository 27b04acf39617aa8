package app.content

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/** The page the card and bill fragments show in their compose view (BalanceComposeLambda 6) in compiled form: a plain page in [modifier]. */
object ContentScreen {
    fun render(modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer, changed) { Box(modifier) }
}
