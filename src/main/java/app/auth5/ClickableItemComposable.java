/*
 * Renders one of four item labels inside a row, chosen by variant, by reading a shared MeState
 * holder. Each branch first folds the modifier's changed state into the flags. It then either
 * skips or checks one boolean of the current MeState. While that boolean is true, a medium loading
 * indicator is drawn; otherwise a themed headlineSmall label from a string resource is drawn. The
 * Object overload unboxes the flags and reaches the same typed method.
 */
package app.auth5;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import app.res.StringResources;
import app.settings.Size;
import app.text.StyledText;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.theme.Typography;
import app.ui4.LoadingIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ClickableItemComposable implements Function4 {
    // Selects which clickable item this lambda renders.
    public final int variant;
    /**
     * Read through getValue on every run, so the branch shown follows the latest value. The value
     * must be a MeState, or the cast in invoke fails.
     */
    public final State $state$delegate;

    /**
     * The int picks the branch: 0 watches isBinding, 1 watches isUnbinding, and 2 or any other
     * value watches isLoading.
     */
    public ClickableItemComposable(int i, MutableState mutableState) {
        this.variant = i;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch unboxes the fourth argument to an int and forwards the call the same way.
        switch (this.variant) {
            case 0:
                invoke((RowScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                break;
            case 1:
                invoke((RowScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                break;
            case 2:
                invoke((RowScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                break;
            default:
                invoke((RowScope) obj, (Modifier) obj2, (Composer) obj3, ((Number) obj4).intValue());
                break;
        }
        return Unit.INSTANCE;
    }

    // Shows a loading indicator while the matching action runs, otherwise the item label.
    public final void invoke(RowScope rowScope, Modifier modifier, Composer composer, int i) {
        // A local copy, so the modifier's changed bits can be added without altering i.
        int i2 = i;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        switch (this.variant) {
            case 0:
                // Bits 16 and 32 (mask 48) record whether modifier changed. When neither is set,
                // the composer is asked, and 32 is added if it changed or 16 if not.
                if ((i2 & 48) == 0) {
                    i2 |= composerImpl.changed(modifier) ? 32 : 16;
                }
                // The second argument is false only when i2 & 145 equals 144. For example, i = 0
                // with an unchanged modifier gives i2 = 16, and 16 & 145 = 16, so the argument is
                // true. P's result then chooses between drawing and skipToGroupEnd.
                if (composerImpl.P(i2 & 1, (i2 & 145) != 144)) {
                    if (((MeState) this.$state$delegate.getValue()).isBinding) {
                        composerImpl.Y(-218192392);
                        // Drawn in place of the label while the flag is true, so the label and the
                        // indicator never show together.
                        LoadingIndicator.drawIndicator(null, false, 0L, Size.Middle, composerImpl, 3072, 7);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(-218106832);
                        // i2 & 112 forwards only the modifier's changed bits to drawText. The
                        // colour and the headlineSmall style are read from the AppTheme
                        // composition locals on each run.
                        StyledText.drawText(StringResources.stringResource(composerImpl, 2131952442), modifier, ((ThemeColors) composerImpl.consume(AppTheme.localColors)).primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(AppTheme.localTypography)).headlineSmall, composerImpl, i2 & 112, 0, 65528);
                        composerImpl.p(false);
                    }
                } else {
                    // Reached when P returns false, leaving the previously composed content in
                    // place.
                    composerImpl.skipToGroupEnd();
                }
                return;
            case 1:
                if ((i2 & 48) == 0) {
                    i2 |= composerImpl.changed(modifier) ? 32 : 16;
                }
                if (composerImpl.P(i2 & 1, (i2 & 145) != 144)) {
                    if (((MeState) this.$state$delegate.getValue()).isUnbinding) {
                        composerImpl.Y(2001719329);
                        LoadingIndicator.drawIndicator(null, false, 0L, Size.Middle, composerImpl, 3072, 7);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(2001805075);
                        StyledText.drawText(StringResources.stringResource(composerImpl, 2131952443), modifier, ((ThemeColors) composerImpl.consume(AppTheme.localColors)).primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(AppTheme.localTypography)).headlineSmall, composerImpl, i2 & 112, 0, 65528);
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return;
            case 2:
                if ((i2 & 48) == 0) {
                    i2 |= composerImpl.changed(modifier) ? 32 : 16;
                }
                if (composerImpl.P(i2 & 1, (i2 & 145) != 144)) {
                    if (((MeState) this.$state$delegate.getValue()).isLoading) {
                        composerImpl.Y(-1847722560);
                        LoadingIndicator.drawIndicator(null, false, 0L, Size.Middle, composerImpl, 3072, 7);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(-1847637403);
                        StyledText.drawText(StringResources.stringResource(composerImpl, 2131952440), modifier, ((ThemeColors) composerImpl.consume(AppTheme.localColors)).primary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(AppTheme.localTypography)).headlineSmall, composerImpl, i2 & 112, 0, 65528);
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return;
            default:
                if ((i2 & 48) == 0) {
                    i2 |= composerImpl.changed(modifier) ? 32 : 16;
                }
                if (composerImpl.P(i2 & 1, (i2 & 145) != 144)) {
                    // Watches the same isLoading flag as variant 2, but draws a different string
                    // in the secondary colour instead of the primary one.
                    if (((MeState) this.$state$delegate.getValue()).isLoading) {
                        composerImpl.Y(668168079);
                        LoadingIndicator.drawIndicator(null, false, 0L, Size.Middle, composerImpl, 3072, 7);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(668252647);
                        StyledText.drawText(StringResources.stringResource(composerImpl, 2131952202), modifier, ((ThemeColors) composerImpl.consume(AppTheme.localColors)).secondary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composerImpl.consume(AppTheme.localTypography)).headlineSmall, composerImpl, i2 & 112, 0, 65528);
                        composerImpl.p(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return;
        }
    }
}
