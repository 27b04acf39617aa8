/*
 * Holds resume state for RechargeFlow.pollRechargeStatus, with public slots for a callback, a
 * query result, a recharge number, a closed flag and an int step that this class never writes. On
 * resume it stores the result, sets the flags sign bit and re-enters pollRechargeStatus with null,
 * false, null and itself.
 */
package app.recharge;

import com.lorrara.checkout.android.model.recharge.QueryRechargeResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class RechargeQueryContinuation extends ContinuationImpl {
    public Function2 callback;
    public int flags;
    public Object invokeResult;
    public boolean isClosed;
    public final RechargeFlow owner;
    public QueryRechargeResult queryResult;
    public String rechargeNo;
    public int step;

    public RechargeQueryContinuation(RechargeFlow rechargeFlow, ContinuationImpl continuation) {
        super(continuation);
        this.owner = rechargeFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeResult = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.pollRechargeStatus(null, false, null, this);
    }
}
