// Not built: RxJava's scalar flatMap shortcut (ObservableScalarXMap.tryScalarXMapSubscribe, under relocated names),
// merged by R8 into object app.cart.detail.PrivacyAgreementUi; nothing in the app calls it. Moved verbatim from that
// object; see README "Left out".
package app.cart.detail

import reactive.Observable
import reactive.Observer
import reactive.disposables.EmptyDisposable
import reactive.functions.MapperFunction
import reactive.functions.ScalarCallable
import reactive.operators.ScalarDisposable
import java.util.Objects

    @JvmStatic
    fun subscribeScalarFlatMap(source: Observable, observer: Observer, mapper: MapperFunction): Boolean {
        // Returning false tells the caller this shortcut does not apply and the normal
        // subscription path must run.
        if (source !is ScalarCallable) return false
        // A failing get() is passed to the observer as an error, after throwIfFatal sees it, and
        // still counts as handled.
        val getResult = try { source.get() } catch (th: Throwable) {
            Exceptions.throwIfFatal(th)
            EmptyDisposable.error(th, observer)
            return true
        }
        // A null scalar is treated as an empty source, so the observer only completes.
        if (getResult == null) {
            EmptyDisposable.complete(observer)
            return true
        }
        val applyResult = try {
            Objects.requireNonNull(mapper.apply(getResult), "The mapper returned a null ObservableSource") as Observable
        } catch (th: Throwable) {
            Exceptions.throwIfFatal(th)
            EmptyDisposable.error(th, observer)
            return true
        }
        // A non-scalar inner source is subscribed directly. Only a scalar result is unwrapped
        // below.
        if (applyResult !is ScalarCallable) {
            applyResult.subscribe(observer)
            return true
        }
        val getResult2 = try { applyResult.get() } catch (th2: Throwable) {
            Exceptions.throwIfFatal(th2)
            EmptyDisposable.error(th2, observer)
            return true
        }
        if (getResult2 == null) {
            EmptyDisposable.complete(observer)
            return true
        }
        // onSubscribe runs before the value is emitted, so the observer holds the disposable
        // before receiving anything.
        val disposable = ScalarDisposable(getResult2, observer)
        observer.onSubscribe(disposable)
        disposable.run()
        return true
    }
