package app.activitybinding;

import app.refusal.RefusalViewModel;
import app.theme.AppTheme;
import app.ui4.PermissionComposables;
import app.ui5.ButtonComponents;
import app.ui6.ComposeScreens;



import androidx.navigation.Navigator;


import com.lorrara.android.ui.refusal.RefusalActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for the refusal screen. Kind 0 wraps kind 1 in the app theme, and any other kind
 * draws the scaffold.
 */
public final class RefusalScreenContent implements Function2 {
    public final int kind;
    public final RefusalActivity activity;

    public RefusalScreenContent(RefusalActivity refusalActivity, int kind) {
        this.kind = kind;
        this.activity = refusalActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        RefusalActivity refusalActivity = this.activity;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        boolean changed = false;
        switch (this.kind) {
            case 0:
                int themeStable = RefusalActivity.stable;
                // Only when the low two bits equal 2 may the composer skip this group; any other
                // value forces the body to run.
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                ComposerImpl themeComposer = (ComposerImpl) composer;
                if (themeComposer.shouldExecute(changed, intValue & 1)) {
                    // Wraps the screen content (kind 1) in the app theme
                    AppTheme.Theme(null, I0.f_2.e(1127306312, new RefusalScreenContent(refusalActivity, 1), themeComposer), themeComposer, 48);
                } else {
                    themeComposer.skipToGroupEnd();
                }
                return unit;
            default:
                int contentStable = RefusalActivity.stable;
                if ((intValue & 3) != 2) {
                    changed = true;
                }
                ComposerImpl contentComposer = (ComposerImpl) composer;
                if (contentComposer.shouldExecute(changed, intValue & 1)) {
                    // The controller is created once per composition pass and passed to both the
                    // overlay and the scaffold, so they share it.
                    NavHostController controller = ButtonComponents.createController(new Navigator[0], contentComposer);
                    PermissionComposables.maybeShowDebugOverlay(controller, contentComposer);
                    ComposeScreens.ScreenScaffold(controller, (RefusalViewModel) refusalActivity.viewModelLazy.getValue(), contentComposer, 0, 0);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
