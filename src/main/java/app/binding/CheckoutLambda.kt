package app.binding

import android.content.Context
import app.camera2.NoopDisposable
import app.camera2.PairHolder
import app.camera2.VibrateAction
import app.ui.compose.ModalSheetsHolder
import androidx.compose.runtime.MutableState

// Several lambda bodies share this class; [selector] picks the one that runs.
@Suppress("UNCHECKED_CAST")
class CheckoutLambda(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val selector: Int,
) : Function1<Any?, Any?> {

    // The two extra states are accepted but not kept.
    constructor(
        pair: PairHolder,
        context: Context,
        d: MutableState<*>,
        e1: MutableState<*>,
        f1: MutableState<*>,
        extraState: MutableState<*>,
        g: MutableState<*>,
        otherState: MutableState<*>,
    ) : this(pair, context, d, e1, f1, g, 2)

    /**
     * Each branch casts the args by position. The constructor that set [selector] must have stored
     * them in that order, or the cast throws ClassCastException when invoke runs.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            2 -> {
                val pair = arg0 as PairHolder
                val context = arg1 as Context
                val d = arg2 as MutableState<*>
                val e1 = arg3 as MutableState<*>
                val f1 = arg4 as MutableState<*>
                val g = arg5 as MutableState<*>
                // d is shared by both actions: it is the first state of the first action and the
                // second state of the second.
                pair.first = VibrateAction(context, d as MutableState<Boolean>, e1 as MutableState<Any?>, 0)
                pair.second = VibrateAction(context, f1 as MutableState<Boolean>, d as MutableState<Any?>, 1)
                pair.callback = ModalSheetsHolder(9, g)
                return NoopDisposable(0)
            }
            // The other kinds are another version's; nothing builds them (left-out/app/binding/CheckoutLambda.kt).
            else -> return Unit
        }
    }
}
