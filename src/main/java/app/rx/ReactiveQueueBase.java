/*
 * Base for queue-disposables whose state is the int of the AtomicInteger they extend; offer always
 * throws UnsupportedOperationException.
 */
package app.rx;

import io.reactivex.internal.fuseable.QueueDisposable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ReactiveQueueBase extends AtomicInteger implements QueueDisposable {

    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
