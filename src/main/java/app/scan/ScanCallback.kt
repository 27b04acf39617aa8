package app.scan

import app.adapters.ServiceFactory
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Kind 0 queries the session and returns its result. Kind 1 updates the session. Any other kind
 * handles a barcode list. As the scanner's listeners: kind 3 hands the scan result to the function
 * in target (a ScanCallback of kind 2), kind 4 answers a failed scan as an empty one.
 */
class ScanCallback(private val target: Any?, private val kind: Int) : (Any?) -> Any?, OnSuccessListener<Any?>, OnFailureListener {
    private val viewModel get() = target as SessionViewModel

    override fun onSuccess(result: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun onFailure(e: Exception) {
        viewModel.updateState(ServiceFactory(7))
    }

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
                val barcode = list.firstOrNull() as Barcode?
                val id = barcode?.let {
                    it.rawValue
                }
                if (id != null) {
                    SessionEventHandler(viewModel, id)
                } else {
                    viewModel.updateState(ServiceFactory(7))
                }
            }
        }
        return Unit
    }
}
