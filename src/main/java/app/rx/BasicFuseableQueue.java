package app.rx;

import io.reactivex.Observer;

public abstract class BasicFuseableQueue extends ReactiveQueueBase {

    private static final long serialVersionUID = -5502432239815349361L;
    public final Observer downstream;
    public Object value;

    public BasicFuseableQueue(Observer downstream) {
        this.downstream = downstream;
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants only the asynchronous mode (2) and then sets the state to 8; otherwise answers 0.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    // State 16 means a value is ready to be polled; 32 means it was consumed or cleared.
    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final boolean isDisposed() {
        // Only state 4 means disposed. States 8, 16 and 32 do not.
        return get() == 4;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final Object poll() {
        if (get() == 16) {
            // The value is taken and cleared before the state becomes 32, so a second poll returns
            // null.
            Object v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }


}
