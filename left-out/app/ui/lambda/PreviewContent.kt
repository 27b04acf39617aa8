// Not built: ui-tooling preview content (ComposeViewAdapter, internal to the library); nothing in the app builds it.
package app.ui.lambda

import A0.e0_2
import androidx.compose.ui.tooling.ComposeViewAdapter
import androidx.compose.runtime.Composer

/**
 * Composable content for one preview: it remembers a ViewHolderAction that calls the composable
 * named by fqName and methodName, optionally installs a clock on viewAdapter, and runs that action
 * on every execution.
 */
class PreviewContent(
    val fqName: String,
    val methodName: String,
    val owner: Class<*>,
    val slot: Int,
    val viewAdapter: ComposeViewAdapter,
    val delayNanos: Long,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer as Composer
        if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
            // The non-short-circuit or makes every changed call run, so each input always consumes
            // its slot. The action is rebuilt when any input changed, or when the slot still holds
            // Composer.Empty on first composition.
            val invalid = composer.changed(fqName) or composer.changed(methodName) or composer.changedInstance(composer) or
                composer.changedInstance(owner) or composer.changed(slot) or composer.changedInstance(viewAdapter)
            var cached = composer.rememberedValue()
            val empty: e0_2 = Composer.Empty
            if (invalid || cached === empty) {
                val block = ViewHolderAction(fqName, methodName, composer, owner, slot, viewAdapter, 0)
                composer.updateRememberedValue(block)
                cached = block
            }
            val actualBlock = cached as Function0<*>
            // The two branches use different group keys, so switching delayNanos between negative
            // and non-negative replaces the group instead of misreading the remembered clock
            // callback's slot.
            if (delayNanos >= 0) {
                composer.startReplaceGroup(-967474306)
                val adapterChanged = composer.changedInstance(viewAdapter)
                var clockCallback = composer.rememberedValue()
                if (adapterChanged || clockCallback === empty) {
                    clockCallback = A0.r_2(viewAdapter, 8)
                    composer.updateRememberedValue(clockCallback)
                }
                clockCallback as Function0<*>
                viewAdapter.`setClock$ui_tooling_release`(J1.r_2(clockCallback))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-966247109)
                composer.endReplaceGroup()
            }
            actualBlock.invoke()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
