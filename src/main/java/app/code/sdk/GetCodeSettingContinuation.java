/*
 * Holds what a suspended getCodeSetting call needs in order to resume. invokeSuspend stores the
 * value the coroutine resumed with, flags the label, and re-enters getCodeSetting with this same
 * frame as its continuation.
 */
package app.code.sdk;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.lorrara.android.ai.code.BrivoRaSDK;

/**
 * Resume frame for BrivoRaSDK.getCodeSetting. It keeps the result and the label between
 * suspensions.
 */
public final class GetCodeSettingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BrivoRaSDK sdk;

    public GetCodeSettingContinuation(BrivoRaSDK sdk, Continuation continuation) {
        super(continuation);
        this.sdk = sdk;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and keeps the low bits unchanged, so a label of 1 becomes
        // 0x80000001 and the resume point it records is preserved.
        this.label |= Integer.MIN_VALUE;
        // Passes null where the first argument goes, so the values that matter travel in this
        // frame rather than in the arguments.
        return sdk.getCodeSetting(null, this);
    }
}
