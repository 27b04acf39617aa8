package app.ui5

import androidx.compose.runtime.Composer
import app.state.invokeComposable

/** The payment result pieces of PaymentComposables.kt under the class name their compiled-form Java callers use (app.ui4.DispatchLambda, app.compose.ComposeLambda). */
object PaymentComposables {
    @JvmStatic
    fun ErrorContent(message: String, code: Int, desc: String, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui5.ErrorContent(message, code, desc) }

    @JvmStatic
    fun ErrorDetailContent(message: String, code: Int, desc: String, composer: Composer, changed: Int) =
        invokeComposable(composer, changed) { app.ui5.ErrorDetailContent(message, code, desc) }
}
