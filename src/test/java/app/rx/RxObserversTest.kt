/*
 * Checks the app's CallbackObserver and ConsumerSingleObserver on PublishSubject and Single
 * sources, including where their errors go. Before each test the RxJavaPlugins error handler is
 * set to collect errors into undelivered, and after each test the plugins are reset, so one test's
 * errors never reach another's.
 */
package app.rx

import io.reactivex.Single
import io.reactivex.exceptions.CompositeException
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class RxObserversTest {
    private val undelivered = ArrayList<Throwable>()

    @Before
    fun catchUndelivered() = RxJavaPlugins.setErrorHandler { undelivered.add(it) }

    @After
    fun reset() = RxJavaPlugins.reset()

    @Test
    fun callbackObserverStopsAtTheFirstFailingItem() {
        val seen = ArrayList<Any>()
        val subject = PublishSubject.create<Int>()
        // The consumer records each item before throwing on 2, so seen shows how far delivery
        // went.
        val observer = CallbackObserver(Consumer<Any> { seen.add(it); check(it != 2) { "bad item" } })
        subject.subscribe(observer)

        subject.onNext(1)
        subject.onNext(2)
        subject.onNext(3)

        // Item 3 never arrives: the failure on 2 made the observer dispose itself, which also
        // unsubscribed it from the subject.
        assertEquals(listOf<Any>(1, 2), seen)
        assertTrue(observer.isDisposed)
        assertFalse(subject.hasObservers())
        // With no error consumer given, the failure ends up with the plugins' handler.
        val error = undelivered.single()
        assertTrue(error is OnErrorNotImplementedException)
        assertEquals("bad item", error.cause!!.message)
    }

    @Test
    fun consumerSingleObserverHandsEachOutcomeToItsConsumer() {
        val results = ArrayList<Any>()
        // Each Single gets its own observer; the success goes to the first consumer and the error
        // to the second, and neither reaches the plugins' handler.
        Single.just("ok").subscribe(ConsumerSingleObserver(Consumer<Any> { results.add(it) }, Consumer<Any> { results.add(it) }))
        val failure = IllegalStateException("down")
        Single.error<Any>(failure).subscribe(ConsumerSingleObserver(Consumer<Any> { results.add(it) }, Consumer<Any> { results.add(it) }))

        assertEquals(listOf<Any>("ok", failure), results)
        assertTrue(undelivered.isEmpty())
    }

    @Test
    fun aFailingErrorConsumerKeepsBothErrors() {
        val failure = IllegalStateException("down")
        // When the error consumer itself throws, the original failure and the consumer's exception
        // reach the handler together as one CompositeException, the original first.
        Single.error<Any>(failure).subscribe(ConsumerSingleObserver(Consumer<Any> { }, Consumer<Any> { error("consumer broke") }))

        val composite = undelivered.single() as CompositeException
        assertEquals(listOf("down", "consumer broke"), composite.exceptions.map { it.message })
    }
}
