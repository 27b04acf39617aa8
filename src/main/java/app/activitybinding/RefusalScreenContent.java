/*
 * Supplies the refusal screen's composable content. Kind 0 draws the app theme around a second
 * instance of this class with kind 1. Kind 1 builds a controller, passes it to
 * maybeShowDebugOverlay, and then lays out the scaffold with the activity's view model.
 */
package app.activitybinding;

import app.refusal.RefusalViewModel;
import app.theme.AppTheme;
import app.ui4.PermissionComposables;
import app.ui5.ButtonComponents;
import app.ui6.ComposeScreens;

import A0.t_2;

import Gf.E_2;

import J2.B_2;
import J2.O_2;

import Uf.n_2;

import com.lorrara.android.ui.refusal.RefusalActivity;

public final class RefusalScreenContent implements n_2 {
    public final int kind;
    public final RefusalActivity activity;

    public RefusalScreenContent(RefusalActivity refusalActivity, int kind) {
        this.kind = kind;
        this.activity = refusalActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        E_2 unit = E_2.a;
        RefusalActivity refusalActivity = this.activity;
        A0.n_2 composer = (A0.n_2) obj;
        int intValue = ((Integer) obj2).intValue();
        boolean changed = false;
        switch (this.kind) {
            case 0:
                int themeStable = RefusalActivity.stable;
                // The low two bits of the second argument decide changed: a value of 2 gives
                // false, and any other value, such as 3, gives true. Content is emitted only when
                // P returns true; otherwise S() is called.
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                t_2 themeComposer = (t_2) composer;
                if (themeComposer.P(intValue & 1, changed)) {
                    // Wraps the screen content (kind 1) in the app theme
                    AppTheme.Theme(null, I0.f_2.e(1127306312, new RefusalScreenContent(refusalActivity, 1), themeComposer), themeComposer, 48);
                } else {
                    themeComposer.S();
                }
                return unit;
            default:
                int contentStable = RefusalActivity.stable;
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                t_2 contentComposer = (t_2) composer;
                if (contentComposer.P(intValue & 1, changed)) {
                    B_2 controller = ButtonComponents.createController(new O_2[0], contentComposer);
                    PermissionComposables.maybeShowDebugOverlay(controller, contentComposer);
                    // The view model is read through the activity's viewModelLazy each time this
                    // content runs.
                    ComposeScreens.ScreenScaffold(controller, (RefusalViewModel) refusalActivity.viewModelLazy.getValue(), contentComposer, 0, 0);
                } else {
                    contentComposer.S();
                }
                return unit;
        }
    }
}
