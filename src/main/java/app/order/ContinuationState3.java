/*
 * Resume state for HomeViewModel.fetchOAuthToken: each resume stores the result, sets the sign bit
 * of label and re-enters fetchOAuthToken with this continuation as its only argument.
 */
package app.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HomeViewModel owner;

    public ContinuationState3(HomeViewModel homeViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchOAuthToken(this);
    }
}
