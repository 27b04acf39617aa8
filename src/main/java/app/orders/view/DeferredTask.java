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

/**
 * Work for BillHostFragment chosen by kind. 0 opens the map, 1 the balance page, 2 a card menu,
 * and any other value the unpaid orders page.
 */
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
            default:
                UnpaidOrdersFragment unpaidOrdersVar = new UnpaidOrdersFragment();
                owner.postEvent(new TargetEvent(unpaidOrdersVar));
                return;
            
            case 1:
                AccountBalanceFragment2 balanceVar = new AccountBalanceFragment2();
                owner.postEvent(new TargetEvent(balanceVar));
                return;
            
            case 2:
                BaseActivity activityReference = owner.activity;
                Integer titleVar = Integer.valueOf(R.string.rfid_card_bind);
                // The menu has a single entry, the card-binding title. The choice goes to the
                // kind-23 callback.
                ArrayList itemsVar = new ArrayList();
                itemsVar.add(titleVar);
                app.orders.view.BillHostFragment ownerRef = owner;
                TaggedCallback callback = new TaggedCallback(ownerRef, 23);
                new MenuItemListView(
                        (Context) (activityReference),
                        itemsVar,
                        (OnOptionSelectedListener) callback)
                        .show();
                return;

            case 0:
                CardMapListFragment mapVar = new CardMapListFragment();
                owner.postEvent(new TargetEvent(mapVar));
        }
    }

}
