package app.ui6

import android.text.Editable
import android.widget.TextView
import com.lorrara.android.common.listeners.SimpleTextWatcher
import io.reactivex.Observable

/**
 * A text view's text as an Observable, for the input screens. Disposing the subscription removes
 * its watcher from the view.
 */
object EditTextObservable {
    /** Each later text of the view; the text it holds at subscription is not emitted. */
    @JvmStatic
    fun observe(view: TextView): Observable<CharSequence> = Observable.create { emitter ->
        val watcher = object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (!emitter.isDisposed) emitter.onNext(s)
            }
        }
        view.addTextChangedListener(watcher)
        emitter.setCancellable { view.removeTextChangedListener(watcher) }
    }

    /** The text the view holds at subscription, then each later text. */
    @JvmStatic
    fun textChanges(view: TextView): Observable<CharSequence> = observe(view).startWith(Observable.fromCallable { view.text })
}
