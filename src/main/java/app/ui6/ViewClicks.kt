package app.ui6

import android.view.View
import io.reactivex.Observable

/**
 * A view's clicks as an Observable, for the legacy screens' throttled buttons. Disposing the
 * subscription takes the click listener off the view.
 */
object ViewClicks {
    @JvmStatic
    fun clicks(view: View): Observable<Any> = Observable.create { emitter ->
        view.setOnClickListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
        emitter.setCancellable { view.setOnClickListener(null) }
    }
}
