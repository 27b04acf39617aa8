package app.ui6

import android.view.View
import io.reactivex.Observable
import io.reactivex.Observer
import java.util.concurrent.TimeUnit

/**
 * A view's clicks as an Observable, for the legacy screens' throttled buttons. Disposing the
 * subscription takes the click listener off the view.
 */
object ViewClicks {
    @JvmStatic
    fun clicks(view: View): ClickStream = ClickStream(Observable.create { emitter ->
        view.setOnClickListener { if (!emitter.isDisposed) emitter.onNext(Unit) }
        emitter.setCancellable { view.setOnClickListener(null) }
    })
}

/** The clicks of a view; throttle and throttleFirst with a window in seconds, as its callers write them. */
class ClickStream(private val source: Observable<Any>) : Observable<Any>() {
    override fun subscribeActual(observer: Observer<in Any>) = source.subscribe(observer)

    /** The first click of each window passes; the others in it are dropped. */
    fun throttleFirst(seconds: Long): Observable<Any> = throttleFirst(seconds, TimeUnit.SECONDS)

    fun throttle(seconds: Long): Observable<Any> = throttleFirst(seconds, TimeUnit.SECONDS)
}

/** The view's clicks (ViewClicks.clicks). */
fun View.clicks(): ClickStream = ViewClicks.clicks(this)
