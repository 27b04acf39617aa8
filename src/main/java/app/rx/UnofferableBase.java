package app.rx;

import queues.ReactiveQueue;

public abstract class UnofferableBase implements ReactiveQueue {

    @Override
    public final boolean offer(Object e) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
