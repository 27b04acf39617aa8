package app.scan

import androidx.lifecycle.g0_2
import app.adapters.ServiceFactory
import yh.D_2

/**
 * Kind 0 queries the session and returns its result. Kind 1 updates the session. Any other kind
 * handles a barcode list.
 */
class ScanCallback(private val viewModel: SessionViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(forth: Any?): Any? {
        when (kind) {
            0 -> {
                val body = forth as String
                return viewModel.session.query(body)
            }
            1 -> {
                val resp = forth as String
                viewModel.session.update(resp)
            }
            else -> {
                val list = forth as List<*>
                // Only the first barcode is used. An empty list or a null id falls back to
                // updateState(ServiceFactory(7)).
                val barcode = list.firstOrNull() as o7.a_2?
                val id = barcode?.let {
                    it.a.p()
                }
                if (id != null) {
                    D_2.z(g0_2.i(viewModel), null, null, SessionEventHandler(viewModel, id, null), 3)
                } else {
                    viewModel.updateState(ServiceFactory(7))
                }
            }
        }
        return Unit
    }
}
