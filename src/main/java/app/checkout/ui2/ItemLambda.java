/*
 * Replays one of two composables, depending on which constructor built the lambda. The
 * four-argument constructor sets mode 0 and keeps a CellBlock, a selection flag, a click callback
 * and a changed mask for CellBlockComposablesKt.CellBlockItem. The five-argument constructor sets
 * mode 1 and keeps an int value, a Modifier and a ComposableLambda for
 * ComponentHelpers.showItemGrid.
 */
package app.checkout.ui2;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.CellBlockComposablesKt;
import app.ui5.ComponentHelpers;

import com.lorrara.checkout.android.balance.api.CellBlock;

public final class ItemLambda implements Function2 {
    public final int mode;
    public final int value;
    /**
     * target and content are typed loosely because they hold different things in each mode: a
     * CellBlock and a Function0 in mode 0, and a Modifier and a ComposableLambda in mode 1.
     */
    public final Object target;
    public final boolean selected;
    public final Function content;

    public ItemLambda(int value, Modifier target, boolean selected, ComposableLambda content, int changed) {
        this.mode = 1;
        this.value = value;
        this.target = target;
        this.selected = selected;
        this.content = content;
    }

    public ItemLambda(CellBlock target, boolean selected, Function0 content, int value) {
        this.mode = 0;
        this.target = target;
        this.selected = selected;
        this.content = content;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                CellBlock cellBlock = (CellBlock) this.target;
                Function0 onClick = (Function0) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // In mode 0, value is the changed mask, so it is ORed with 1; for example, 8 is
                // passed as 9.
                CellBlockComposablesKt.CellBlockItem(
                        cellBlock,
                        this.selected,
                        onClick,
                        composer,
                        ComposeNodeUpdater.updateChangedFlags(this.value | 1)
                );
                break;
            }
            default: {
                Modifier modifier = (Modifier) this.target;
                ComposableLambda composableLambda = (ComposableLambda) this.content;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();

                // Mode 1 passes value as a plain argument and always uses the constant 24583 as
                // the changed mask.
                ComponentHelpers.showItemGrid(
                        this.value,
                        modifier,
                        this.selected,
                        composableLambda,
                        composer,
                        ComposeNodeUpdater.updateChangedFlags(24583)
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
