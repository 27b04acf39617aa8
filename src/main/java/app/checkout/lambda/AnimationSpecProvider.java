package app.checkout.lambda;

import Z.A_2;
import Z.v0_2;

import app.dispatch5.B_2;

public final class AnimationSpecProvider implements A_2 {
    public final int kind;

    public AnimationSpecProvider(int i) {
        this.kind = i;
    }

    /**
     * initial and target are ignored.
     */
    @Override
    public final B_2 a(T0.c_2 initial, T0.c_2 target) {
        switch (this.kind) {
            case 0:
                // Kind 0 builds a new spec on every call. Any other kind returns the shared
                // v0_2.a.
                return a0.e_2.r(600, 0, a0.A_2.a, 2);
            default:
                return v0_2.a;
        }
    }
}
