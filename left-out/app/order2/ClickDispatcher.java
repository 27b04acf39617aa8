// Not built: roles of library internals that R8 merged into app.order2.ClickDispatcher (see README "Left out"):
// an AMap view's click, AppCompat Toolbar's collapse button and AlertController's button handler, Material's
// date picker year toggle and navigation menu/bar item clicks, and an Alipay SDK web view's buttons, under
// obfuscated names; nothing in the app builds these kinds.
package app.order2;

import app.compat.AddressRemarkConfig;
import app.menu.MenuItemData;
import app.payment.PayWebCallback;
import app.support.ViewRunnable;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.g1_2;
import com.amap.api.col._3sl.Z4_2;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import android.os.Message;

final class ClickDispatcher {
    public void onClick(android.view.View view) {
        switch (this.kind) {
            case 2:
                ((Z4_2) this.target).c();
                return;
            case 3:
                // This only collapses an action view when both M and its b are present. Otherwise
                // the click does nothing.
                MenuItemData expandedItem;
                g1_2 presenter = ((Toolbar) this.target).M;
                if (presenter == null) {
                    expandedItem = null;
                } else {
                    expandedItem = presenter.b;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 4:
                // This toggles YEAR to DAY and DAY to YEAR. Any other selector value leaves the
                // picker unchanged.
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) this.target;
                com.google.android.material.datepicker.l_2.a_2 selector = picker.f;
                com.google.android.material.datepicker.l_2.a_2 yearSelector = com.google.android.material.datepicker.l_2.a_2.YEAR;
                if (selector == yearSelector) {
                    picker.C(com.google.android.material.datepicker.l_2.a_2.DAY);
                    return;
                }
                if (selector == com.google.android.material.datepicker.l_2.a_2.DAY) {
                    picker.C(yearSelector);
                    return;
                }
                return;
            case 5:
                NavigationMenuItemView menuItemView = (NavigationMenuItemView) view;
                com.google.android.material.internal.r_2 adapter = (com.google.android.material.internal.r_2) this.target;
                com.google.android.material.internal.j_2 menuAdapter = adapter.e;
                // f on the menu adapter is set true before q and reset to false afterwards,
                // whatever q returns. If e is null, neither step runs.
                boolean z = true;
                if (menuAdapter != null) {
                    menuAdapter.f = true;
                }
                MenuItemData itemData = menuItemView.getItemData();
                boolean q = adapter.c.q(itemData, adapter, 0);
                // r and b(false) run only when the item exists, is checkable and q returned true.
                if (itemData == null || !itemData.isCheckable() || !q) {
                    z = false;
                } else {
                    adapter.e.r(itemData);
                }
                com.google.android.material.internal.j_2 menuAdapter2 = adapter.e;
                if (menuAdapter2 != null) {
                    menuAdapter2.f = false;
                }
                if (z) {
                    adapter.b(false);
                    return;
                }
                return;
            case 6:
                MenuItemData itemData2 = ((NavigationBarItemView) view).getItemData();
                NavigationBarMenuView navigationBarMenuView = (NavigationBarMenuView) this.target;
                // The item is marked checked only when q returns false.
                if (!navigationBarMenuView.E.q(itemData2, navigationBarMenuView.D, 0)) {
                    itemData2.setChecked(true);
                    return;
                }
                return;
            case 11:
                AddressRemarkConfig config = (AddressRemarkConfig) this.target;
                Message message = null;
                // The first button that matches the view and has a non-null message wins, checked
                // in the order first, second, third. A copy from Message.obtain is sent, so the
                // stored message can be sent again on a later click.
                Message message2 = view == config.firstButton && (message = config.firstButtonMessage) != null ? Message.obtain(message) : (view != config.secondButton || (message = config.secondButtonMessage) == null) ? (view != config.thirdButton || (message = config.thirdButtonMessage) == null) ? null : Message.obtain(message) : Message.obtain(message);
                if (message2 != null) {
                    message2.sendToTarget();
                }
                // This message (what 1, carrying the dialog) is always sent, even when no button
                // matched.
                config.handler.obtainMessage(1, config.dialog).sendToTarget();
                return;
            default:
                // The whole branch is skipped while i is null. Otherwise the clicked view is
                // disabled and a ViewRunnable is posted on k 256 ms later.
                PayWebCallback callback = ((com.alipay.sdk.m.x.e_2) this.target).i;
                if (callback != null) {
                    view.setEnabled(false);
                    com.alipay.sdk.m.x.e_2.k.postDelayed(new ViewRunnable(view, 15), 256);
                    com.alipay.sdk.m.x.e_2 payView = (com.alipay.sdk.m.x.e_2) this.target;
                    if (view == payView.a) {
                        com.alipay.sdk.m.x.d_2 webCallback = (com.alipay.sdk.m.x.d_2) callback;
                        // Both the a and c buttons run their action while holding the callback's
                        // lock.
                        synchronized (webCallback) {
                            webCallback.i();
                        }
                    } else if (view == payView.c) {
                        com.alipay.sdk.m.x.d_2 webCallback2 = (com.alipay.sdk.m.x.d_2) callback;
                        synchronized (webCallback2) {
                            payView.getWebView().reload();
                            payView.getRefreshButton().setVisibility(4);
                        }
                    }
                    return;
                }
                return;
        }
    }
}
