/*
 * Bridges a View's focus listener to an Observer: each focus change before disposal emits the new
 * hasFocus value, and disposal removes the listener.
 */
package app.rx.view

import android.view.View
import io.reactivex.android.MainThreadDisposable
import io.reactivex.Observer as Observer2

class ViewFocusDisposable(val view: View, val observer: Observer2<Any>) : MainThreadDisposable(), View.OnFocusChangeListener {

    override fun onDispose() {
        view.onFocusChangeListener = null
    }

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!isDisposed) {
            observer.onNext(hasFocus)
        }
    }
}
