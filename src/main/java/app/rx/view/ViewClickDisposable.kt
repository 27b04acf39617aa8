package app.rx.view

import android.view.View
import disposal.BaseDisposable
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.Observer
import signals.Signal

/**
 * Bridges view clicks to the observer. Disposing removes the listener from the view.
 */
class ViewClickDisposable(val view: View, val observer: Observer<Any?>) : BaseDisposable(1), View.OnClickListener {

    override fun onDispose() {
        view.setOnClickListener(null)
    }

    override fun onClick(v: View) {
        // Clicks are forwarded only while the state flag is unset. Each click emits the same
        // Signal.INSTANCE.
        if (!(state as AtomicBoolean).get()) {
            observer.onNext(Signal.INSTANCE)
        }
    }
}
