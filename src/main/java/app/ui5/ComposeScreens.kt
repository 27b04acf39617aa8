/*
 * Forwards two calls into app.cart.detail and supplies a tolerant message formatter.
 * reportPasswordState turns every tip into a string with toString() before passing it on. Screen
 * wraps PasswordScreen in invokeComposable for callers that pass the composer and changed flags
 * themselves. lenientFormat fills "%s" placeholders in order, and an argument whose toString()
 * throws does not abort the message.
 */
package app.ui5

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.cart.detail.ClientProvider
import androidx.navigation.NavHostController as Navigator
import app.event.LoginViewModel
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.theme.LocalAppTypography
import app.ui4.PermissionComposables
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.launch

object ComposeScreens {

    const val NONE = 0

    /**
     * The company login's form of the password page's route: a password that must change (hasError)
     * or is weak, its complexity rules, and the token of the profile it belongs to.
     */
    @JvmStatic
    fun reportPasswordState(navigator: Navigator, hasError: Boolean, isWeakPassword: Boolean, tips: List<*>, exchangeUserProfile: String?) =
        app.cart.detail.reportPasswordState(navigator, hasError, isWeakPassword, tips.map { it.toString() }, exchangeUserProfile)

    /** The password screen for callers in compiled form (composer and changed flags passed by hand). */
    @JvmStatic
    fun Screen(navigator: Navigator, viewModel: app.modifypassword.PasswordViewModel, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.state.invokeComposable(composer, changed) { app.cart.detail.PasswordScreen(navigator, viewModel) }

    /**
     * Replaces each "%s" in [template] with the next argument; arguments left over are
     * appended in square brackets. Arguments whose toString() throws are rendered as a marker.
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        // The vararg array is reused: each slot is overwritten with the argument's rendered string
        // before any formatting starts.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        for (index in values.indices) {
            val arg = values[index]
            values[index] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    // Builds the class name, "@" and the hex identity hash, as default
                    // Object.toString does, so the marker never calls the failing toString()
                    // again.
                    val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    // Logs a warning under the Guava Strings logger name, then renders the
                    // argument as "<Class@hash threw ExceptionClass>". Only Exception is caught,
                    // so an Error still propagates.
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for $objectToString", e
                        )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }
        // Capacity is only a hint: template length plus 16 per argument, so a 20-character
        // template with 2 arguments starts at 52.
        val builder = StringBuilder(template.length + values.size * 16)
        var templateStart = 0
        var argIndex = 0
        // Each pass copies the literal text before the next "%s", then one argument, and resumes
        // the search two characters later. The loop stops when the arguments or the placeholders
        // run out.
        while (argIndex < values.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(values[argIndex])
            argIndex++
            templateStart = placeholderStart + 2
        }
        // The rest of the template is copied verbatim, so unused placeholders stay:
        // lenientFormat("a%sb%s", 1) gives "a1b%s".
        builder.append(template, templateStart, template.length)
        // Extra arguments are listed after the text, as in lenientFormat("x=%s", 1, 2, 3), which
        // gives "x=1 [2, 3]".
        if (argIndex < values.size) {
            builder.append(" [")
            builder.append(values[argIndex])
            for (rest in argIndex + 1 until values.size) {
                builder.append(", ")
                builder.append(values[rest])
            }
            builder.append(']')
        }
        return builder.toString()
    }
}
