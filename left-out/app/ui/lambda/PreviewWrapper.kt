// Not built: ui-tooling preview wrapper (ComposeViewAdapter, internal to the library); nothing in the app builds it.
package app.ui.lambda

import app.state.ComposeNodeUpdater
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.runtime.Composer

/**
 * Wraps a preview: each execution hands content to ComposeNodeUpdater.sideEffect, then asks
 * ComposeViewAdapter.a to compose a freshly built PreviewContent under a fixed key.
 */
class PreviewWrapper(
    val content: () -> Unit,
    val viewAdapter: ComposeViewAdapter,
    val fqName: String,
    val methodName: String,
    val owner: Class<*>,
    val slot: Int,
    val delayNanos: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer as Composer
        // Uses the same low-bit skip test as elsewhere; when it skips, neither content nor the
        // adapter call runs.
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            ComposeNodeUpdater.sideEffect(content, composer)
            ComposeViewAdapter.a(
                viewAdapter,
                I0.f_2.e(
                    320194433,
                    PreviewContent(fqName, methodName, owner, slot, viewAdapter, delayNanos),
                    composer,
                ),
                composer,
                6,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
