/*
 * Saved state across suspensions for the owner's r method: the resume label, the result and a
 * DeviceOAuthToken. On resume it stores the result, sets the sign bit of label, and calls owner.r
 * with this object.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.model.DeviceOAuthToken;

import com.google.android.material.internal.w_2;

public final class SheetStateContinuation extends ContinuationImpl {
    public DeviceOAuthToken sheetState;
    public Object result;
    public int label;
    public final w_2 owner;

    public SheetStateContinuation(w_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.r(this);
    }
}
