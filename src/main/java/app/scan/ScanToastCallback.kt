/*
 * Passes a String to CommonUtils.registerHandler together with the stored MessageState. Kind 0 and
 * every other kind take the same path, and invoke always returns Unit.
 */
package app.scan

import app.ui4.MessageState
import app.util.CommonUtils

class ScanToastCallback(private val navigator: MessageState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(forth: Any?): Any? {
        when (kind) {
            0 -> {
                val toast = forth as String
                CommonUtils.registerHandler(navigator, toast)
            }
            else -> {
                val message = forth as String
                CommonUtils.registerHandler(navigator, message)
            }
        }
        return Unit
    }
}
