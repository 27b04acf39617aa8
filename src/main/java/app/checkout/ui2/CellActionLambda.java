/*
 * Replays one of two cell renderers for a CellBlock, passing its disabled flag and its click and
 * long-click callbacks. The five-argument constructor sets mode 1, which calls
 * CellBlockLayout.renderCellBlockLayout with the stored changed mask ORed with 1. The six-argument
 * constructor sets mode 0, which calls CellUtils.renderBlockCell with a fixed 1 as the changed
 * mask and the stored value as a final extra argument.
 */
package app.checkout.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.CellBlockLayout;
import app.ui5.CellUtils;

import com.lorrara.checkout.android.balance.api.CellBlock;

public final class CellActionLambda implements Function2 {
    public final int mode;
    public final CellBlock block;
    public final boolean isDisabled;
    public final Function0 onClickAction;
    public final Function0 onLongClickAction;
    public final int changed;

    public CellActionLambda(CellBlock cellBlock, boolean isDisabled, Function0 onClickAction, Function0 onLongClickAction, int changed) {
        this.mode = 1;
        this.block = cellBlock;
        this.isDisabled = isDisabled;
        this.onClickAction = onClickAction;
        this.onLongClickAction = onLongClickAction;
        this.changed = changed;
    }

    /**
     * Sets mode 0. The stored changed value is later handed to renderBlockCell as its last
     * argument rather than merged into the changed mask.
     */
    public CellActionLambda(CellBlock cellBlock, boolean isDisabled, Function0 onClickAction, Function0 onLongClickAction, int flags, int changed) {
        this.mode = 0;
        this.block = cellBlock;
        this.isDisabled = isDisabled;
        this.onClickAction = onClickAction;
        this.onLongClickAction = onLongClickAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CellUtils.renderBlockCell(this.block, this.isDisabled, this.onClickAction, this.onLongClickAction, composer, ComposeNodeUpdater.updateChangedFlags(1), this.changed);
                break;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, a stored changed of 2 is sent as 3, and 3 stays 3.
                updateChangedFlags = ComposeNodeUpdater.updateChangedFlags(this.changed | 1);
                CellBlockLayout.renderCellBlockLayout(this.block, this.isDisabled, this.onClickAction, this.onLongClickAction, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
