package app.ui5

import androidx.compose.runtime.Composer
import app.state.invokeComposable

/** The header, body and footer sections of a content page in compiled form (BalanceComposeLambda 16 to 18): plain sections. */
object ContentSections {
    fun headerSection(composer: Composer, changed: Int) = invokeComposable(composer, changed) {}

    fun bodySection(composer: Composer, changed: Int) = invokeComposable(composer, changed) {}

    fun footerSection(composer: Composer, changed: Int) = invokeComposable(composer, changed) {}
}
