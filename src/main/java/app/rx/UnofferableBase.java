/*
 * Stateless QueueDisposable base whose offer always throws UnsupportedOperationException;
 * subclasses supply everything else.
 */
package app.rx;

import io.reactivex.internal.fuseable.QueueDisposable;

public abstract class UnofferableBase implements QueueDisposable {

    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
