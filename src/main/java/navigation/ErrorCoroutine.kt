package navigation

import androidx.core.os.bundleOf
import app.payment4.CheckoutRouter
import com.lorrara.checkout.core.android.log.SdkLog
import kotlinx.coroutines.CoroutineScope
import ui.compose.ResultDialogFragment

/**
 * Shows a checkout request's error in the result dialog (title, code and message) once the
 * activity is resumed; its confirm button sends the "confirm" result the presenter waits for.
 */
class ErrorCoroutine(
    private val errorCode: Int,
    private val title: String,
    private val content: String,
    private val router: CheckoutRouter
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SdkLog.logInfo("show error when resume")
        val dialog = ResultDialogFragment()
        dialog.arguments = bundleOf("title" to title, "code" to errorCode.toString(), "message" to content)
        dialog.show(router.fragmentManager(), "error")
    }
}
