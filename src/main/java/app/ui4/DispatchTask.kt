package app.ui4

import editor.CallbackLaunchBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One callable that carries many small UI and HTTP/2 tasks. The opcode picks the branch and fixes
 * which types target and payload are cast to, so a mismatched pair fails with ClassCastException.
 * The app builds kind 28 only (the other kinds are in left-out/); any other opcode does nothing.
 */
class DispatchTask(
    val target: Any?,
    val payload: Any?,
    val opcode: Int,
) : () -> Any?
{

    override fun invoke(): Any?
    {
        when (opcode) {
            28 -> {
                (target as CoroutineScope).launch(block = CallbackLaunchBlock(payload as Function1<String?, Unit>))
            }
        }
        return Unit
    }
}
