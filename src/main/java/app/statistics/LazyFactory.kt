package app.statistics

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelStore
import app.events.EventQueue
import app.calendar.stateSaver
import app.navigation3.HomePage
import app.state.IdleState
import app.ui.ResourceConfig
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import app.defaults.Presets
import app.dispatch2.ModeDispatcher
import app.navigation2.AppNavLambda
import app.screens.ScreenViewModel
import app.style.TextStyles

/**
 * Maps an index to a lazily produced value; invoke runs the branch again on every call.
 */
class LazyFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Indices 0 to 2 each get a new list-of-strings serializer.
            0, 1, 2 -> ListSerializer(String.serializer())
            3 -> LinkedHashMap<Any?, Any?>()
            4 -> {
                // Read only so that Presets gets initialized
                Presets.items
                Unit
            }
            5 -> ViewModelStore()
            6 -> {
                // ScreenViewModel is registered before build(), whose result is returned.
                val dispatcher = ModeDispatcher(5)
                val navLambda = AppNavLambda(3)
                dispatcher.register(ScreenViewModel::class, navLambda)
                dispatcher.build()
            }
            9 -> IdleState
            10 -> EventQueue()
            12 -> HomePage.page
            15 -> {
                // Read only so that the saver's file gets initialized
                stateSaver
                Unit
            }
            // Each call makes a separate observable Compose state starting at ResourceConfig(128).
            16 -> mutableStateOf(ResourceConfig(128))
            17 -> {
                // Called only for the log side effect, at error level.
                SdkLog.e("complete")
                Unit
            }
            // Indices 18 and 19 return distinct new lists, never a shared one.
            18 -> ArrayList<Any?>()
            19 -> ArrayList<Any?>()
            27 -> TextStyles
            else -> false
        }
    }
}
