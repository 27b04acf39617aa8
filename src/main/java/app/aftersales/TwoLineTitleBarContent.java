/*
 * Composable content for a title bar row. When visible, it shows an icon with a label whose click
 * runs a remembered ConditionalAction of kind 1, and otherwise it emits nothing. On click, if the
 * title state holds true, hasError is set true and hasWarning false. If not, onClick is called.
 */
package app.aftersales;

import app.ui4.BalanceComposables;
import app.ui4.ComposeComponents;
import app.util.CommonUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class TwoLineTitleBarContent implements Function4 {
    public final boolean visible;
    public final MutableState titleState;
    public final Function0 onClick;
    public final MutableState hasError;
    public final MutableState hasWarning;

    public TwoLineTitleBarContent(boolean isVisible, MutableState title,
                                  Function0 onClickCallback, MutableState error, MutableState warning) {
        visible = isVisible;
        titleState = title;
        onClick = onClickCallback;
        hasError = error;
        hasWarning = warning;
    }

    @Override
    public final Object invoke(Object rowScope, Object modifier, Object composer, Object value) {
        androidx.compose.foundation.layout.RowScope $this$RowScope = (androidx.compose.foundation.layout.RowScope) rowScope;
        Modifier $this$Modifier = (Modifier) modifier;
        Composer composer1 = (Composer) composer;
        // values is the Compose changed mask taken from the last argument. Bits 16 to 112 describe
        // the modifier.
        int values = CommonUtils.requireNonNullInt((Integer) value, $this$RowScope, "$this$TwoLineTitleBar", $this$Modifier, "it");
        // If the caller gave no modifier state, the composer is asked, and 32 marks it changed
        // while 16 marks it unchanged. For example, mask 0 with an unchanged modifier becomes 16.
        if ((values & 48) == 0) {
            values |= ((ComposerImpl) composer1).changed($this$Modifier) ? 32 : 16;
        }
        // Masking with 145 keeps bit 0, bit 16 and bit 128. Only the combination 144 (128 and 16
        // set, bit 0 clear) lets the composer skip, and every other combination runs the body.
        boolean simple = (values & 145) != 144;
        ComposerImpl composer2 = (ComposerImpl) composer1;
        if (composer2.shouldExecute(simple, values & 1)) {
            if (visible) {
                composer2.startReplaceGroup(1487733088);
                boolean changed = composer2.changed(titleState) | composer2.changed(onClick);
                Object action = composer2.rememberedValue();
                // The stored action is reused unless an input changed or the slot still holds
                // Composer.Empty.
                if (changed || action == Composer.Companion.getEmpty()) {
                    ConditionalAction conditionalAction = new ConditionalAction(onClick, titleState, hasError, hasWarning, 1);
                    composer2.updateRememberedValue(conditionalAction);
                    action = conditionalAction;
                }
                // values & 112 forwards just the modifier's changed bits to IconWithLabel.
                ComposeComponents.IconWithLabel(2131231238, $this$Modifier, null, 0L, false, (Function0) action, composer2, values & 112, 28);
            } else {
                composer2.startReplaceGroup(1477568188);
            }
            // Runs after either startReplaceGroup call, so each is matched by exactly one endReplaceGroup().
            composer2.endReplaceGroup();
        } else {
            // Skipping keeps the content emitted by the previous composition.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
