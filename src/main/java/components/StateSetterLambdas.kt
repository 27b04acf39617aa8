package components

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState

/**
 * The file chooser's result handlers (kinds 23 image picker, 24 file picker): hand the picked Uri
 * (or none) to the web page's pending file callback and clear it.
 */
class StateSetterLambdas(private val kind: Int, private val callback: MutableState<Any?>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?) {
        val uri = result as Uri?
        (callback.value as ValueCallback<Array<Uri>>?)?.onReceiveValue(if (uri == null) null else arrayOf(uri))
        callback.value = null
    }
}
