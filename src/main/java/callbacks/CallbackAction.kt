package callbacks

/**
 * The click handler of the screens' confirm (kind 10) and cancel (kind 11) buttons: runs the
 * callback that the dialog was given.
 */
class CallbackAction(val kind: Int, val callback: () -> Any?) : () -> Any? {
    override fun invoke(): Any? {
        callback()
        return Unit
    }
}
