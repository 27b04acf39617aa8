// Not built: kinds 1-8, 10-15 and the default kind of app.camera2.DisposableAction (see README "Left out"): library
// internals under obfuscated names (Compose's dialog and popup layouts, activity-result launcher and handler/effect
// callbacks, a window's secure flag) and app kinds of other versions (the meal-group view model's dispose event, the
// QR screen's brightness, card and coroutine callbacks); nothing in the app builds these kinds (CheckoutLambda builds
// kind 0, SwitchLambda kind 9).
package app.camera2;

import activity.EffectCallback;
import activity.HandlerCallback;
import activity.LauncherHolder;
import android.app.Activity;
import android.view.Window;
import androidx.compose.ui.window.PopupLayout;
import androidx.lifecycle.g0_2;
import balance.BillList;
import app.bill.BaseBillViewModel;
import binder.CameraBinder;
import bounds.BoundUtils;
import controls.CardController;
import controls.CoroutineUtils;
import controls.PreferencesUtils;
import dialog.CartEvent;
import app.groups.ui.AddMealplanInMealGroupViewModel;
import groups.DisposeEvent;
import holders.ReferenceHolder;
import app.cart.detail.QrCodeScreen;
import recharge.RechargeRepository;
import result.ResultLauncher;
import retained.ActivityRetainedComponentImpl;
import androidx.compose.runtime.DisposableEffectResult;
import scaffold.Color2;
import stdlib.FavouriteFragment;
import kotlin.Unit;

final class it {
    public final void dispose() {
        Color2 color2;
        switch (kind) {
            case 1:
                CartEvent event = (CartEvent) target;
                event.dismiss();
                // The dialog is dismissed before its content is disposed.
                event.content.dispose();
                return;
            case 2:
                PopupLayout popup = (PopupLayout) target;
                popup.c();
                g0_2.k(popup, null);
                // Removed synchronously, so the popup view is gone before dispose returns.
                popup.n.removeViewImmediate(popup);
                return;
            case 3:
                AddMealplanInMealGroupViewModel viewModel = (AddMealplanInMealGroupViewModel) target;
                viewModel.onEvent(DisposeEvent.INSTANCE);
                return;
            case 4:
                color2 = (Color2) target;
                color2.getClass();
                ((ActivityRetainedComponentImpl) ((FavouriteFragment) Color2.tracker).getValue()).remove(color2);
                color2.disposed = true;
                return;
            case 5:
                ResultLauncher launch = ((LauncherHolder) target).launcher;
                Unit b;
                // Unregisters only when a launcher was set; otherwise dispose throws.
                if (launch != null) {
                    launch.unregister();
                    b = Unit.INSTANCE;
                } else {
                    b = null;
                }
                if (b == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
                return;
            case 6:
                ((HandlerCallback) target).remove();
                return;
            case 7:
                ((EffectCallback) target).remove();
                return;
            case 8:
                Window window = (Window) target;
                // A null window is skipped without error.
                if (window != null) {
                    window.clearFlags(8192);
                    return;
                }
                return;
            case 10:
                ((CardController) target).callback = null;
                return;
            case 11:
                ((CoroutineUtils) target).callback = null;
                return;
            case 12:
                ((PreferencesUtils) target).disposed = true;
                return;
            case 13:
                ((BoundUtils) target).onDispose.invoke();
                return;
            case 14:
                ((RechargeRepository) target).release();
                return;
            case 15:
                Activity activity = (Activity) target;
                // A null activity is skipped without error.
                if (activity != null) {
                    QrCodeScreen.setScreenBrightness(activity, -1.0F);
                    return;
                }
                return;
            // Any kind above 15 clears the held reference.
            default:
                ((ReferenceHolder) target).reference = null;
        }
    }
}
