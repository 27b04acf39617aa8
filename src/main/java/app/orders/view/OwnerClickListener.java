/*
 * Click listener for a ScanPayFragment whose behaviour is fixed by kind. Kind 0 submits the
 * payment, and any other kind hides the error layout.
 */
package app.orders.view;

import android.view.View;

public final class OwnerClickListener implements View.OnClickListener {
    public final int kind;
    public final ScanPayFragment owner;

    public OwnerClickListener(ScanPayFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            default:
                owner.hideErrorLayout();
                return;

            case 0:
                owner.submitPay();
        }
    }
}
