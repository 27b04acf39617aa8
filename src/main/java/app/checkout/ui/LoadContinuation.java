/*
 * Holds the state of a suspended NotificationPagingSource.load call. On resumption it stores the
 * result, sets the sign bit of label and calls load on owner again, passing itself.
 */
package app.checkout.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final NotificationPagingSource owner;

    public int label;

    public Object result;

    public String key;

    public LoadContinuation(NotificationPagingSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE keeps the low 31 bits, so label 1 becomes -2147483647.
        this.label = (this.label | Integer.MIN_VALUE);
        return owner.load(null, this);
    }
}
