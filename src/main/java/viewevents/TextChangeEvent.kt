package viewevents

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

/**
 * The text changes of a view as a stream. Each change is delivered as this event, whose view holds the new
 * text; disposing the subscription removes the watcher. kind tells the callers' streams apart.
 */
class TextChangeEvent(@JvmField val view: TextView, @JvmField val kind: Int) : Observable<TextChangeEvent>() {

    override fun subscribeActual(observer: Observer<in TextChangeEvent>) {
        val watcher = Watcher(view, this, observer)
        observer.onSubscribe(watcher)
        view.addTextChangedListener(watcher)
    }

    private class Watcher(
        private val view: TextView,
        private val event: TextChangeEvent,
        private val observer: Observer<in TextChangeEvent>
    ) : MainThreadDisposable(), TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (!isDisposed) observer.onNext(event)
        }

        override fun afterTextChanged(s: Editable) = Unit

        override fun onDispose() = view.removeTextChangedListener(this)
    }
}
