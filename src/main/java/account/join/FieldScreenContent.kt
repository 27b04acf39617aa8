/*
 * Builds the column content for two screens, each holding a single submit button whose enabled
 * state depends on text. Both branches first fold into dirty whether scope changed, then either
 * draw the button or skip the group.
 */
package account.join

import java.util.regex.Pattern
import app.components.CommonComposables
import app.ui4.ComposeComponents
import app.settings.TextUtils2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// Content of the base screens: kind 0 fills the scaffold screen, any other kind the e-mail input screen.
class FieldScreenContent(
    val text: String,
    val kind: Int,
    val enabled: Boolean,
    val onAction: () -> Unit
) : (androidx.compose.foundation.layout.ColumnScope, Composer, Int) -> Unit {
    /**
     * Kind 0 enables the button once the text is not blank. Any other kind needs a full e-mail
     * match and passes no modifier.
     */
    override fun invoke(scope: androidx.compose.foundation.layout.ColumnScope, composer: Composer, changed: Int) {

        when {
            kind == 0 -> {
                var dirty = changed
                // When changed carries no scope bits, the composer compares scope itself: 4 marks
                // it changed, 2 unchanged.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as Composer).changed(scope)) 4 else 2
                }
                val composerImpl = composer as Composer
                // The body is skipped only when the masked bits equal 18, for example scope
                // reported unchanged (2) together with 16.
                if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // 12 on the left and right, then 120 below.
                    val modifier = CommonComposables.paddingBottom(
                        CommonComposables.paddingHorizontal(Modifier, 12f),
                        120f
                    )
                    // Only the scope bits, dirty and 0xe, are forwarded.
                    ComposeComponents.submitButton(
                        scope, TextUtils2.isNotBlankText(text), enabled, modifier, onAction,
                        composerImpl, dirty and 0xe, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }

            else -> {
                var dirty = changed
                if ((dirty and 6) == 0) {
                    dirty = dirty or if ((composer as Composer).changed(scope)) 4 else 2
                }
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    val pattern =
                        Pattern.compile("^[a-zA-Z0-9_.-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z0-9]{2,63}$")
                    ComposeComponents.submitButton(
                        scope, pattern.matcher(text).matches(), enabled, null, onAction,
                        composerImpl, dirty and 0xe, 4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}
