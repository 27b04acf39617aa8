package app.statistics

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStore
import app.events.EventQueue
import app.calendar.stateSaver
import app.navigation3.HomePage
import app.state.IdleState
import androidx.compose.ui.unit.Dp
import app.ui.contract.ForgetPasswordEffect
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

/**
 * Maps an index to a lazily produced value; invoke runs the branch again on every call.
 */
class LazyFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Indices 0 to 2 each get a new list-of-strings serializer.
            0, 1, 2 -> ListSerializer(String.serializer())
            3 -> LinkedHashMap<Any?, Any?>()
            5 -> ViewModelStore()
            9 -> IdleState
            10 -> EventQueue()
            12 -> HomePage.page
            15 -> {
                // Read only so that the saver's file gets initialized
                stateSaver
                Unit
            }
            // Each call makes a separate observable Compose state starting at 128 dp.
            16 -> mutableStateOf(Dp(128f))
            17 -> {
                // Called only for the log side effect, at error level.
                SdkLog.e("complete")
                Unit
            }
            // Indices 18 and 19 return distinct new lists, never a shared one.
            18 -> ArrayList<Any?>()
            19 -> ArrayList<Any?>()
            // The reset password was saved: the forget-password screen shows its success message and goes back
            // (MessageHandler kind 20 sets it as the effect).
            26 -> ForgetPasswordEffect.NavigateBackEffect
            else -> false
        }
    }
}
