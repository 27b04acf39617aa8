package app.login4;

import Gf.E_2;

/** Recomposition lambda that re-invokes {@link VerifyScreenKt#BindScaffold}. */
public final class VerifyAction implements Uf.n_2 {
    public final LoginUserBindedState state;

    public final String key;

    public final String tag;

    public final Uf.a_2 onSuccess;

    public final Uf.a_2 onError;

    public final Uf.a_2 onCancel;

    public final Uf.a_2 onDismiss;


    /**
     * Captures every argument of one BindScaffold call so the same call can be replayed with a new
     * composer.
     */
    public VerifyAction(LoginUserBindedState state, String key, String tag,
                 Uf.a_2 onSuccess, Uf.a_2 onError, Uf.a_2 onCancel, Uf.a_2 onDismiss, int changed) {
        this.state = state;
        this.key = key;
        this.tag = tag;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        A0.n_2 composer = (A0.n_2) $composer;

        // Arguments go in the captured order, and the last argument is always A0.B_2.w(1).
        VerifyScreenKt.BindScaffold(this.state, this.key, this.tag, this.onSuccess, this.onError,
                this.onCancel, this.onDismiss,
                composer,
                A0.B_2.w(1));
        return E_2.a;
    }
}
