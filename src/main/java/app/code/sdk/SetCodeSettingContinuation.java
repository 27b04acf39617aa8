/*
 * Resume frame for a suspended setCodeSetting call. It records the resumed value, flags the label
 * and re-enters setCodeSetting with itself as the continuation, keeping a boolean slot alongside.
 */
package app.code.sdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorrara.android.ai.code.BrivoRaSDK;

public final class SetCodeSettingContinuation extends ContinuationImpl {
    public boolean enabled;
    public Object result;
    public final BrivoRaSDK sdk;
    public int label;

    public SetCodeSettingContinuation(BrivoRaSDK sdk, Continuation continuation) {
        super(continuation);
        this.sdk = sdk;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; for example, label 2 becomes 0x80000002, so the low bits
        // still say where execution continues.
        this.label |= Integer.MIN_VALUE;
        // Placeholder arguments null and false are passed, so this frame carries the call's state.
        return sdk.setCodeSetting(null, false, this);
    }
}
