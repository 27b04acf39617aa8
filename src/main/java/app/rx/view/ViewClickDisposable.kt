/*
 * Bridges a View's click listener to an Observer: each click before disposal emits
 * Signal.INSTANCE, and disposal removes the listener from the view.
 */
package app.rx.view

import android.view.View
import io.reactivex.android.MainThreadDisposable
import io.reactivex.Observer as Observer2
import signals.Signal

class ViewClickDisposable(val view: View, val observer: Observer2<Any>) : MainThreadDisposable(), View.OnClickListener {

    override fun onDispose() {
        view.setOnClickListener(null)
    }

    override fun onClick(v: View) {
        if (!isDisposed) {
            observer.onNext(Signal.INSTANCE)
        }
    }
}
