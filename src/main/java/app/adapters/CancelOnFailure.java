package app.adapters;

import Gf.E_2;

import Uf.k_2;

import ii.o_2;

/**
 * Both kinds cancel the call and return unit; the argument is ignored.
 */
public final class CancelOnFailure implements k_2 {
    public final int kind;
    public final o_2 call;

    public CancelOnFailure(o_2 call, int kind) {
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.call.cancel();
                return E_2.a;
            default:
                this.call.cancel();
                return E_2.a;
        }
    }
}
