package app.auth3

import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.delay
import androidx.navigation.NavHostController

class DelayedCompletionJob(
    private val count: Int,
    private val textInputService: TextInputService,
    private val navController: NavHostController,
) {
    suspend fun run() {
        // With a zero or negative count, the back stack pops with no 300 ms delay.
        if (count > 0) {
            textInputService.hideSoftwareKeyboard()
            delay(300)
        }
        navController.popBackStack()
    }
}
