// Not built: roles of this R8-merged class that implement library-internal types (see README "Left out").
package app.rx.view

import adapters.ObserverAdapter
import android.view.View
import app.ui6.ErrorReporter
import app.ui6.HashUtils
import app.ui6.TaskUtils
import java.util.Objects
import noop.NoOpDisposable
import operators.EmptyCallbacks
import operators.IteratorEmitter
import operators.SingleEmitter
import plugins.ErrorPlugins
import reactive.Observable
import reactive.ObservableSource
import reactive.Observer2
import reactive.SubscribeAction

/**
 * Builds one Observable whose subscribe behaviour depends on kind: 0 reports clicks on a View, 1
 * runs a SubscribeAction with an emitter, 2 emits an array, 3 emits an ArrayList, and any other
 * value forwards to an ObservableSource. The source must have the type its kind expects, or the
 * cast throws.
 */
class MultiSourceObservable(val source: Any, val kind: Int) : Observable() {
    /**
     * Takes a View with kind 0, so subscribing reports clicks on that view.
     */
    constructor(view: View) : this(view, 0)

    override fun subscribeActual(observer: Observer2) {
        when (kind) {
            0 -> {
                val view = source as View
                // Subscription only goes ahead when ensureMainThread(observer) returns true;
                // otherwise no listener is set up here.
                if (TaskUtils.ensureMainThread(observer)) {
                    val listener = ViewClickDisposable(view, observer)
                    // onSubscribe gets the listener before it is attached, so the observer holds
                    // its disposable before any click can arrive.
                    observer.onSubscribe(listener)
                    view.setOnClickListener(listener)
                }
            }

            1 -> {
                val emitter = SingleEmitter(observer)
                observer.onSubscribe(emitter)
                // An exception thrown by the action is reported, then offered to the emitter; when
                // tryOnError returns false it goes to ErrorPlugins instead, so it is not dropped.
                try {
                    (source as SubscribeAction).subscribe(emitter)
                } catch (t: Throwable) {
                    ErrorReporter.report(t)
                    if (!emitter.tryOnError(t)) {
                        ErrorPlugins.onError(t)
                    }
                }
            }

            2 -> {
                val array = source as Array<*>
                val emitter = EmptyCallbacks(observer, array)
                observer.onSubscribe(emitter)
                // When fused is set, this method pushes no values and the loop is skipped.
                if (!emitter.fused) {
                    var i = 0
                    val iLen = array.size
                    // Disposal is checked before each element, so emission stops once the
                    // downstream disposes. A null element ends the stream with an error naming its
                    // index, e.g. index 2 gives "The element at index 2 is null".
                    while (i < iLen && !emitter.disposed) {
                        val t = array[i]
                        if (t == null) {
                            emitter.downstream.onError(NullPointerException(HashUtils.concat(i, "The element at index ", " is null")))
                            return
                        }
                        emitter.downstream.onNext(t)
                        i++
                    }
                    // Completion is sent only if the downstream did not dispose during the loop.
                    if (!emitter.disposed) {
                        emitter.downstream.onComplete()
                    }
                }
            }

            3 -> {
                val iterator: MutableIterator<*>
                val hasNext: Boolean
                try {
                    // A failure while getting the iterator or its first hasNext goes to the
                    // observer through NoOpDisposable.error, before any emitter exists.
                    iterator = (source as java.util.ArrayList<*>).iterator()
                    hasNext = iterator.hasNext()
                } catch (t: Throwable) {
                    ErrorReporter.report(t)
                    NoOpDisposable.error(t, observer)
                    return
                }
                // An empty list completes at once, with no emitter created.
                if (!hasNext) {
                    NoOpDisposable.complete(observer)
                    return
                }
                val emitter = IteratorEmitter(observer, iterator)
                observer.onSubscribe(emitter)
                if (!emitter.fused) {
                    // Each pass takes next, rejects null, emits, then asks hasNext; a throw from
                    // next, the null check or hasNext is reported and sent as onError, ending the
                    // loop.
                    while (true) {
                        if (emitter.disposed) {
                            break
                        }
                        val v: Any?
                        try {
                            v = emitter.iterator.next()
                            Objects.requireNonNull(v, "The iterator returned a null value")
                        } catch (ex: Throwable) {
                            ErrorReporter.report(ex)
                            emitter.downstream.onError(ex)
                            return
                        }
                        emitter.downstream.onNext(v)
                        // Rechecking disposal after onNext avoids calling hasNext for a downstream
                        // that disposed inside onNext.
                        if (emitter.disposed) {
                            break
                        }
                        val b: Boolean
                        try {
                            b = emitter.iterator.hasNext()
                        } catch (ex: Throwable) {
                            ErrorReporter.report(ex)
                            emitter.downstream.onError(ex)
                            return
                        }
                        if (!b) {
                            if (!emitter.disposed) {
                                emitter.downstream.onComplete()
                            }
                            break
                        }
                    }
                }
            }

            else -> {
                (source as ObservableSource).subscribe(ObserverAdapter(observer))
            }
        }
    }
}
