/*
 * Reports a neighbouring page index to a two-argument callback. The constructor used fixes the
 * direction: (delta, callback) steps back, (callback, delta) steps forward.
 */
package app.cart.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PageIndexAdjuster implements Function0 {

    public final Function2 callback;
     public final int mode;
     public final int delta;

    public PageIndexAdjuster(int delta, Function2 callback) {
       this.mode = 1;
        this.delta = delta;
        this.callback = callback;
    }

    public PageIndexAdjuster(Function2 callback, int delta) {
        this.mode = 0;
        this.callback = callback;
        this.delta = delta;
    }

    @Override
    public final Object invoke() {

        switch(mode){
            case 0:
                 Boolean forward = Boolean.TRUE;
                    // Forward always reports true with delta plus one, e.g. 2 gives (true, 3).
                    int nextIndex = this.delta + 1;
                  callback.invoke(forward,nextIndex);
                    return Unit.INSTANCE;
            default:
                   int previousIndex = this.delta - 1;
                    // Stepping back reports whether the new index is above 0: delta 3 gives (true,
                    // 2), delta 1 gives (false, 0).
                    boolean hasPrevious = previousIndex > 0;

                callback.invoke(hasPrevious,previousIndex);
                    return Unit.INSTANCE;


        }
    }
}
