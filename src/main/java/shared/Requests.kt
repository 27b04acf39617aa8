package shared

import app.dispatch2.ApiRequestTask
import app.ui5.createSuffixFlowOnce
import app.vector.BoolSingle
import com.lorrara.android.common.utils.OnTaskReadyListener

/** Sends this request to path with the parameters the block puts, as a Single of its response. */
fun ApiRequestTask.request(path: String, putParams: MutableMap<String, String?>.() -> Unit): BoolSingle =
    createSuffixFlowOnce(this, path, OnTaskReadyListener { it.params.putParams() })
