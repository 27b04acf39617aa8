/*
 * Holds two flags and a content function and replays one of two UI pieces. The constructor taking
 * a composable slot sets selector 0, which calls PermissionComposables.AnimatedToggleContent. The
 * constructor taking a plain callback sets selector 1. That branch draws a full-width chip on the
 * theme's button background, with a label that depends on the second flag. The second branch does
 * its own skip check against the Composer before drawing.
 */
package app.ui4;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.layout.ColumnLayoutModifiers;
import app.theme.AppTheme;
import app.theme.ThemeColors;
import app.util.CommonUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SelectableBlockLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Typed as the common Function supertype because it holds a composable slot for selector 0 and
     * a plain callback for selector 1. Each branch casts it back.
     */
    public final Function f$0;
    public final boolean f$1;
    public final boolean f$2;

    public SelectableBlockLambda(boolean z, boolean z2, ComposableLambda composableLambda, int i) {
        this.$r8$classId = 0;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$0 = composableLambda;
    }

    public SelectableBlockLambda(boolean z, boolean z2, Function0 function0) {
        this.$r8$classId = 1;
        this.f$1 = z;
        this.f$2 = z2;
        this.f$0 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0: {
                ComposableLambda content = (ComposableLambda) this.f$0;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // A fixed constant feeds the changed flags here rather than the Integer argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(385);
                PermissionComposables.AnimatedToggleContent(this.f$1, this.f$2, content, composer, changed);
                return unit;
            }
            default: {
                Function0 content2 = (Function0) this.f$0;
                ComposerImpl composer2 = (ComposerImpl) obj;
                int changed = ((Integer) obj2).intValue();
                // Low two bits equal to 2 mean nothing changed. For example, changed 2 gives dirty
                // false and group 0, while changed 3 gives dirty true and group 1.
                boolean dirty = (changed & 3) != 2;
                int group = changed & 1;
                if (composer2.shouldExecute(group, dirty)) {
                    // Fill max width, adding the glow when the first flag is set, then apply the
                    // column modifiers. Finally add a rectangle background in buttonBackground
                    // read from AppTheme.localColors.
                    Modifier modifier = BackgroundKt.background(
                            ColumnLayoutModifiers.modify(ComposeComponents.withOptionalGlow(SizeKt.FillWholeMaxWidth, this.f$1)),
                            ((ThemeColors) composer2.consume(AppTheme.localColors)).buttonBackground,
                            RectangleShapeKt.getRectangleShape());
                    // Composition group key and string resource id of the label, chosen by the second flag
                    int groupKey;
                    int labelRes;
                    if (this.f$2) {
                        groupKey = 1032587756;
                        labelRes = 2131952044;
                    } else {
                        groupKey = 1032588748;
                        labelRes = 2131952048;
                    }
                    // The label is read under the chosen group key, so the two flag states use
                    // separate composition groups.
                    String label = CommonUtils.composeStringGroup(composer2, groupKey, labelRes, composer2, false);
                    PermissionComposables.drawClickableChip(modifier, label, content2, composer2, 0, 0);
                } else {
                    // Skipping to the group end keeps the composition's group structure consistent
                    // when nothing is drawn.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
