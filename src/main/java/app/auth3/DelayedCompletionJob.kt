package app.auth3

import androidx.compose.ui.text.input.TextInputService as j_2
import kotlinx.coroutines.delay
import androidx.navigation.NavHostController

class DelayedCompletionJob(
    private val count: Int,
    private val handle: j_2,
    private val callback: NavHostController,
) {
    suspend fun run() {
        // With a zero or negative count, the callback runs with no 300 ms delay.
        if (count > 0) {
            handle.hideSoftwareKeyboard()
            delay(300)
        }
        callback.popBackStack()
    }
}
