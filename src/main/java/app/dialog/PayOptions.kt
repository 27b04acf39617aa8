package app.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.invokeComposable

/** A preset amount of the pay setting page; its tab shows [amount] (the compiled-form row reads it as labelRes). */
data class AmountOption(val amount: Int) {
    val labelRes: Int get() = amount
}

/** The pay setting page's amount option under the name the tab row (DispatchFunction2 15) casts it to. */
typealias PayOption = AmountOption

/** The pay setting page's amount tabs in the compiled form the tab row calls. */
object PaySettingContent {
    val options: List<AmountOption> get() = presetAmounts

    @JvmStatic
    fun OptionTab(
        index: Int, selected: Boolean, amount: Int, first: Boolean, modifier: Modifier, onSelect: (Int) -> Unit,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer, changed) { amountItem(index, selected, amount, first, modifier, onSelect) }
}
