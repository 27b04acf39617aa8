/*
 * Continuation that keeps the state of JoinRequester.request (token, result, label) across a
 * suspension; on resumption it saves the result, sets the sign bit of label and re-enters request
 * with itself.
 */
package app.invitation;

import com.lorrara.android.data.model.OAuthToken;

public final class TokenContinuation extends Mf.c_2 {
    public OAuthToken token;
    public Object result;
    public int label;
    public final JoinRequester owner;

    public TokenContinuation(JoinRequester joinRequester, Kf.d_2 continuation) {
        super(continuation);
        this.owner = joinRequester;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.request(null, this);
    }
}
