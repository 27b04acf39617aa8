/*
 * Wraps a cancel action on a TwoButtonLayout as a Kotlin Function0, so Kotlin code can call it and
 * get Unit back.
 */
package com.lorrara.android.common.views;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CancelCallback implements Function0 {
    public final int kind;
    public final TwoButtonLayout owner;

    public CancelCallback(TwoButtonLayout owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Kind 0 only cancels. Any other kind also calls refresh on the layout's listener after
        // cancelling.
        switch(kind) {
            case 0:
                this.owner.cancel();
                break;
            default:
                TwoButtonLayout layout = this.owner;
                layout.cancel();
                layout.listener.refresh();
                break;

        }
        return Unit.INSTANCE;
    }
}
