package app.actions

import app.scan.ScanState

/** The QR check's end (kind 2 loaded, 3 error, 4 empty): the scan state stops loading. */
class ActionLabel2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = (state as ScanState).copy(loading = false)
}
