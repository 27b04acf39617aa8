package app.editor

import android.view.KeyEvent
import android.widget.TextView
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * The keyboard actions of a text view as a stream: each action id that handled accepts goes to
 * observer and counts as handled; disposing detaches the listener.
 */
class EditorActionListener(
    val view: TextView,
    val observer: Observer<Any>,
    val handled: (Any) -> Boolean
) : MainThreadDisposable(), TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        try {
            if (!isDisposed && handled(actionId)) {
                observer.onNext(actionId)
                return true
            }
        } catch (e: Exception) {
            observer.onError(e)
            dispose()
        }
        return false
    }

    override fun onDispose() {
        view.setOnEditorActionListener(null)
    }
}
