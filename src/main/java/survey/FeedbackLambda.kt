/*
 * Supplies several composable lambda bodies through one four-argument function chosen by the
 * constructor index: 4, 7, 18 and 19 draw themed text around the passed modifier, 1, 2, 3 and 5 do
 * nothing, and others only let the composer skip.
 */
package survey

import kotlin.jvm.functions.Function4 as p_2
import androidx.compose.foundation.layout.a_2
import app.cart.detail.ClientProvider
import app.theme.ThemeColors as AppColors
import app.theme.AppTheme
import app.theme.Typography as AppTypography
import material.TextComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class FeedbackLambda(private val index: Int) : p_2<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (index) {
            // These indexes touch no composer and just return Unit.
            1, 2, 3, 5 -> {}
            4, 19, 7, 18 -> {
                var changed = p4 as Int
                val modifier = p2 as Modifier
                val composer = p3 as Composer
                // Record whether the modifier argument changed since the last composition
                if ((changed and 0x30) == 0) {
                    // 32 marks a changed modifier and 16 an unchanged one, and the check below
                    // reads these bits.
                    changed = changed or (if (composer.changed(modifier)) 32 else 16)
                }
                // The first argument is false only when bits 128 and 16 are set and bit 1 is
                // clear, so 144 passes false and 16 passes true.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    val string = ClientProvider.getString3(composer, 2131952615)
                    val color = (composer.consume(AppTheme.LocalColors) as AppColors).text
                    val style = (composer.consume(AppTheme.LocalTypography) as AppTypography).bodyMedium
                    TextComposable.text(string, a_2.o(modifier, 15f, 10f), color, 0L, null, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Empty content: only skips the group when nothing needs recomposing
                val changed = p4 as Int
                val composer = p3 as Composer
                // Bit 16 is ignored here, so 128 alone passes false.
                if (!composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
