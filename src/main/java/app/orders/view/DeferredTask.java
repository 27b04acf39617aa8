/*
 * Runnable that opens one destination for a BillHostFragment, chosen by kind. Being a Runnable, it
 * can be posted and run later. Kind 0 posts a TargetEvent for the card map list, and kind 1 posts
 * one for the account balance screen. Kind 2 shows a menu. Every other kind opens the unpaid
 * orders list.
 */
package app.orders.view;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.balance.AccountBalanceFragment2;
import app.di.BaseActivity;
import com.lorrara.android.map.CardMapListFragment;
import app.model.TargetEvent;
import app.caldenor.TaggedCallback;

import com.lorrara.android.common.views.MenuItemListView;
import com.lorrara.android.common.views.OnOptionSelectedListener;

public final class DeferredTask implements Runnable {
    public final BillHostFragment owner;
    public final int kind;

    public DeferredTask(BillHostFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // The default branch catches every kind except 0, 1 and 2, so an unknown kind opens
            // the unpaid orders list.
            default:
                owner.postEvent(new TargetEvent(new UnpaidOrdersFragment()));
                return;
            
            case 1:
                owner.postEvent(new TargetEvent(new AccountBalanceFragment2()));
                return;
            
            case 2:
                BaseActivity activityReference = owner.activity;
                // The menu gets a single item, the RFID card-bind string resource. TaggedCallback
                // kind 23 receives the option the user selects.
                Integer title = Integer.valueOf(R.string.rfid_card_bind);
                ArrayList items = new ArrayList();
                items.add(title);
                app.orders.view.BillHostFragment ownerRef = owner;
                TaggedCallback callback = new TaggedCallback(ownerRef, 23);
                new MenuItemListView(
                        (Context) (activityReference),
                        items,
                        (OnOptionSelectedListener) callback)
                        .show();
                return;

            case 0:
                owner.postEvent(new TargetEvent(new CardMapListFragment()));
        }
    }

}
