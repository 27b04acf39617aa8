/*
 * Checks ViewClickDisposable and ViewFocusDisposable, each of which serves as the view's listener
 * and forwards its events to a TestObserver. A click emits Signal.INSTANCE and a focus change
 * emits the new focus state; disposing removes the listener from the view.
 */
package app.rx.view

import android.view.View
import org.robolectric.RuntimeEnvironment
import io.reactivex.observers.TestObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import signals.Signal

// A view's clicks and focus changes reach the observer until the disposable is disposed, which
// takes the listener off the view.
@RunWith(RobolectricTestRunner::class)
class ViewDisposablesTest {

    @Test
    fun clicksReachTheObserverUntilDisposed() {
        val view = View(RuntimeEnvironment.getApplication())
        val observer = TestObserver<Any>()
        val clicks = ViewClickDisposable(view, observer)
        // The observer is given the disposable as its subscription, as an Observable would give it
        // when subscribed.
        observer.onSubscribe(clicks)
        // The test sets the listener on the view by hand.
        view.setOnClickListener(clicks)

        view.performClick()
        view.performClick()
        clicks.dispose()

        observer.assertValues(Signal.INSTANCE, Signal.INSTANCE)
        assertTrue(clicks.isDisposed)
        assertFalse(view.hasOnClickListeners())
    }

    @Test
    fun focusChangesCarryTheNewStateAndStopOnDispose() {
        val view = View(RuntimeEnvironment.getApplication())
        val observer = TestObserver<Any>()
        val focus = ViewFocusDisposable(view, observer)
        view.onFocusChangeListener = focus

        focus.onFocusChange(view, true)
        focus.onFocusChange(view, false)
        focus.dispose()
        // This call comes after dispose, so it emits nothing and the values stay true, then false.
        focus.onFocusChange(view, true)

        observer.assertValues(true, false)
        // Disposing cleared the view's focus listener.
        assertEquals(null, view.onFocusChangeListener)
    }
}
