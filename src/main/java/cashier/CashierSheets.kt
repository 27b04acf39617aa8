package cashier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import app.state.invokeComposable
import com.lorrara.checkout.android.model.recharge.RechargeInfo

/*
 * Pieces of the checkout SDK's cashier sheets that TaggedFunction's tags 3, 4, 6 and 7 name.
 */

/** The pay dialog of the cashier: closed when the cashier is force-closed. */
class PayDialogFragment : DialogFragment() {
    fun close() = dismissAllowingStateLoss()
}

/** The cashier's confirmation dialog: closed when the cashier is force-closed. */
class ConfirmDialogFragment : DialogFragment() {
    fun close() = dismissAllowingStateLoss()
}

/** A sheet listing [options]; tapping one keeps it as [selected] and closes the sheet. */
class OptionSheetFragment : DialogFragment() {
    val options: MutableState<ArrayList<*>> = mutableStateOf(ArrayList<Any?>())
    val selected: MutableState<Any?> = mutableStateOf(null)

    fun select(option: Any?) {
        selected.value = option
        dismissAllowingStateLoss()
    }
}

/** A lazy list's content type for [items] (kind 0: none; the item is read so a bad index fails here). */
class OptionContentType(private val items: List<*>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

/** The option sheet's row (kind 1): the option's text; a tap selects it. Compiled form: (item scope, index, composer, changed). */
class OptionItemContent(private val options: List<*>, private val fragment: OptionSheetFragment, private val kind: Int) :
    (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val option = options[index as Int]
        invokeComposable(composer as Composer, changed as Int) {
            Text(option.toString(), Modifier.fillMaxWidth().clickable { fragment.select(option) }.padding(16.dp))
        }
        return Unit
    }
}

/** The recharge sheet's rows: kind 0 the reward rule of the recharge activity, any other kind the recharge limit. Compiled form: (item scope, composer, changed). */
class RechargeItemContent(private val info: RechargeInfo, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invokeComposable(composer as Composer, changed as Int) {
            if (kind == 0) {
                info.activityInfo?.let { Text(it.rewardRuleFormula, Modifier.padding(16.dp)) }
            } else {
                Text("${info.limitAmount.symbol}${info.limitAmount.amount}", Modifier.padding(16.dp))
            }
        }
        return Unit
    }
}

/** The recharge sheet's fixed rows. */
object RechargeComposables {
    private val separatorContent: @Composable () -> Unit = { HorizontalDivider(Modifier.padding(horizontal = 16.dp)) }
    private val footerContent: @Composable () -> Unit = { androidx.compose.foundation.layout.Spacer(Modifier.padding(bottom = 24.dp)) }

    @JvmField
    val separator: ComposableLambda = I0.e_2(RowContent(separatorContent), 1, false)

    @JvmField
    val footer: ComposableLambda = I0.e_2(RowContent(footerContent), 2, false)

    private class RowContent(private val content: @Composable () -> Unit) : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            invokeComposable(composer as Composer, changed as Int, content)
            return Unit
        }
    }
}
