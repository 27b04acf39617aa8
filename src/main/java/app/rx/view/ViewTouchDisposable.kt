/*
 * Bridges a View's touch listener to an Observer. Each touch before disposal is passed to the
 * handler, and onTouch returns false, so the view still handles the touch itself. Disposal removes
 * the listener.
 */
package app.rx.view

import android.view.MotionEvent
import android.view.View
import io.reactivex.android.MainThreadDisposable
import app.lambda.SwitchLambda
import io.reactivex.Observer as Observer2

class ViewTouchDisposable(val view: View, val handler: SwitchLambda, val observer: Observer2<Any>) : MainThreadDisposable(), View.OnTouchListener {

    override fun onDispose() {
        view.setOnTouchListener(null)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val o = observer
        if (!isDisposed) {
            try {
                handler.invoke(event)
                // Never true: touches are not reported as consumed.
                if (java.lang.Boolean.FALSE) {
                    o.onNext(event)
                    return true
                }
            } catch (ex: Exception) {
                // An exception from the handler reaches the observer as onError, and the listener
                // is then disposed so no later touches are handled.
                o.onError(ex)
                dispose()
            }
        }
        return false
    }
}
