package app.rx.view

import android.view.View
import disposal.BaseDisposable
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.Observer

class ViewFocusDisposable(val view: View, val observer: Observer<Any?>) : BaseDisposable(1), View.OnFocusChangeListener {

    override fun onDispose() {
        view.onFocusChangeListener = null
    }

    /**
     * Emits the new focus state as a Boolean on every change while the state flag is unset.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!(state as AtomicBoolean).get()) {
            observer.onNext(hasFocus)
        }
    }
}
