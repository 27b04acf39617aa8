/*
 * Supplies the Compose bodies for an order detail screen opened from a deep link, with one class
 * standing in for three lambdas picked by kind. Kind 0 wraps a new kind-1 instance in
 * AppTheme.Theme. Kind 1 draws OrderDetailRoute.DeepLinkHost with the shared title and arguments.
 * Kind 2 calls DeepLinkHost directly, with flags from updateChangedFlags(1) and no skip check.
 * Every branch passes the same title and Bundle through unchanged.
 */
package app.launch;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state.ComposeNodeUpdater;
import app.theme.AppTheme;
import app.ui6.OrderDetailRoute;

public final class ActivityContentLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 and 1 match their cases, and any other value runs the
     * default branch, which the three-argument constructor always uses with 2.
     */
    public final int kind;
    public final Bundle arguments;
    public final String title;

    public ActivityContentLambda(String title, Bundle arguments, int kind, byte marker) {
        this.kind = kind;
        this.title = title;
        this.arguments = arguments;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // With flags 2, (2 & 3) == 2 gives false and bit 0 is 0, so shouldExecute may let
                // the composer skip this group; with flags 0 the first argument is true and the
                // body runs.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    AppTheme.Theme(null, ComposeNodeUpdater.composableLambda(1003755620, new ActivityContentLambda(this.title, this.arguments, 1, (byte) 0), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    OrderDetailRoute.INSTANCE.DeepLinkHost(this.title, this.arguments, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Number) obj2).getClass();
                Composer composer3 = (Composer) obj;
                int updateChangedFlags = ComposeNodeUpdater.updateChangedFlags(1);
                String str = this.title;
                Bundle bundle = this.arguments;
                OrderDetailRoute.INSTANCE.DeepLinkHost(str, bundle, composer3, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    public ActivityContentLambda(Bundle arguments, String title, int ignored) {
        this.kind = 2;
        this.title = title;
        this.arguments = arguments;
    }
}
