/*
 * Runnable that cancels an AccountNameSheet when run, with kind choosing whether the sheet's
 * listener is also told afterwards; both values are final and set at construction.
 */
package com.lorrara.android.common.views;

import com.google.android.material.bottomsheet.d_2;

public final class CancelTask implements Runnable {
    public final int kind;
    public final AccountNameSheet target;

    public CancelTask(AccountNameSheet accountNameSheet, int i) {
        this.kind = i;
        this.target = accountNameSheet;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 cancels first, then calls h() on the sheet's listener only if one is set; any
        // other kind only cancels.
        switch (this.kind) {
            case 0:
                AccountNameSheet accountNameSheet = this.target;
                accountNameSheet.cancel();
                d_2 listener = accountNameSheet.listener;
                if (listener != null) {
                    listener.h();
                    return;
                }
                return;
            default:
                this.target.cancel();
                return;
        }
    }
}
