/*
 * Holds small callbacks selected by kind: type checks for checkout results, success and failure
 * logging, composable bodies for the balance screen, and steps that combine coroutine contexts.
 * Composable kinds read the composer and change flags. They run their body only when
 * Composer.shouldExecute allows it, and otherwise call skipToGroupEnd so the previous output
 * stays. Every kind that does not return early yields Unit.
 */
package balance.ui.actions

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.content.ContentScreen
import app.res.StringResources
import app.modifier.ScreenModifiers
import app.state.ComposeNodeUpdater as ComposeHelpers
import material.TextComposable as TextComposables
import app.theme.ThemeLocals
import app.ui5.ContentSections
import com.lorrara.android.common.utils.LogUtils
import kotlin.coroutines.CoroutineContext

// Each kind is an independent callback; most composable kinds draw nothing.
class BalanceComposeLambda(private val kind: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored; only the kind is kept.
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Kinds 0 to 2 only cast their arguments, so a wrong argument type throws
            // ClassCastException and nothing else happens.
            0 -> {
                p1 as Int
                p2 as String
            }

            1 -> {
                p1 as Int
                p2 as String
            }

            2 -> {
                p1 as Int
                p2 as String
            }

            // For code 0 and message "ok" this logs "success 0:ok"; kind 4 logs the same shape
            // with "fail".
            3 -> {
                val code = p1 as Int
                val message = p2 as String
                LogUtils.logString("success $code:$message")
            }

            4 -> {
                val code = p1 as Int
                val message = p2 as String
                LogUtils.logString("fail $code:$message")
            }

            // These kinds have no content of their own: the composer either runs an empty body or
            // skips to the group end.
            5, 7, 8, 9, 10, 11, 13, 14, 15 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // Flags whose low two bits are 2, such as 6 (6 and 3 = 2), pass false as the
                // changed hint, which lets the composer skip when it can.
                if (!composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    composer.skipToGroupEnd()
                }
            }

            // Fills the whole screen with ContentScreen over the background color read from
            // LocalSurfaces.
            6 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    ContentScreen.render(
                        ScreenModifiers.withBackground(
                            Modifier.fillMaxSize(),
                            composer.consume(ThemeLocals.LocalSurfaces).background
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            12 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    // The label spans the full width, with 48 dp on both sides and 8 dp above, and
                    // its text is loaded from a string resource through the composer.
                    val padded = Modifier.fillMaxWidth().padding(start = 48.dp, top = 8.dp, end = 48.dp)
                    val label = StringResources.get(composer, 2131951853)
                    val style = composer.consume(ThemeLocals.LocalTypography).body
                    TextComposables.text(
                        label,
                        padded,
                        composer.consume(ThemeLocals.LocalColors).textHint,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        composer,
                        0,
                        0,
                        65528
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Kinds 16 to 18 ignore the received flags and call their section with
            // updateChangedFlags(1) instead.
            16 -> {
                val composer = p1 as Composer
                p2 as Int
                ContentSections.headerSection(composer, ComposeHelpers.updateChangedFlags(1))
            }

            17 -> {
                val composer = p1 as Composer
                p2 as Int
                ContentSections.bodySection(composer, ComposeHelpers.updateChangedFlags(1))
            }

            18 -> {
                val composer = p1 as Composer
                p2 as Int
                ContentSections.footerSection(composer, ComposeHelpers.updateChangedFlags(1))
            }

            // Returns the Boolean unchanged after checking that the second argument is a context
            // element.
            19 -> {
                val result = p1 as Boolean
                p2 as CoroutineContext.Element
                return result
            }

            // Combines the context with the element through plus, so an element with the same key
            // already in the context is replaced. Every kind not listed above takes the same path.
            20 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)

            else -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        }
        // Reached only by kinds 0 to 18, none of which produce a value.
        return Unit
    }
}
