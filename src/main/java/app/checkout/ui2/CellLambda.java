/*
 * Re-invokes one of four CellBlock renderers with a stored block and click callback, chosen by the
 * mode passed in. Mode 0 calls BlockTextUtils.CellBlockRow, 1 calls CellBlockItems.CellBlockItem,
 * 2 calls CellBlockView.renderCellBlock, and any other value calls CellBlockView2.showCellBlock.
 * All four branches pass the composer and the stored changed mask with its lowest bit set, then
 * return Unit.
 */
package app.checkout.ui2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.state.ComposeNodeUpdater;
import androidx.compose.runtime.Composer;

import app.ui5.BlockTextUtils;
import app.ui5.CellBlockItems;
import app.ui5.CellBlockView;
import app.ui5.CellBlockView2;

import com.lorrara.checkout.android.balance.api.CellBlock;

public final class CellLambda implements Function2 {
    public final int mode;
    public final CellBlock block;
    public final Function0 onClickAction;
    public final int changed;

    public CellLambda(CellBlock cellBlock, Function0 onClickAction, int changed, int mode) {
        this.mode = mode;
        this.block = cellBlock;
        this.onClickAction = onClickAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int updateChangedFlags;
        // The composer cast happens before the switch, so a wrong first argument fails in every
        // mode. The second argument is cast to Integer separately in each branch, and its value is
        // not used.
        Composer composer = (Composer) composerArg;
        switch (this.mode) {
            case 0:
                ((Integer) changedArg).intValue();
                updateChangedFlags = ComposeNodeUpdater.updateChangedFlags(this.changed | 1);
                BlockTextUtils.CellBlockRow(this.block, this.onClickAction, composer, updateChangedFlags);
                break;
            case 1:
                ((Integer) changedArg).intValue();
                updateChangedFlags = ComposeNodeUpdater.updateChangedFlags(this.changed | 1);
                CellBlockItems.CellBlockItem(this.block, this.onClickAction, composer, updateChangedFlags);
                break;
            case 2:
                ((Integer) changedArg).intValue();
                updateChangedFlags = ComposeNodeUpdater.updateChangedFlags(this.changed | 1);
                CellBlockView.renderCellBlock(this.block, this.onClickAction, composer, updateChangedFlags);
                break;
            // Negative modes and any value above 2 also land here.
            default:
                ((Integer) changedArg).intValue();
                updateChangedFlags = ComposeNodeUpdater.updateChangedFlags(this.changed | 1);
                CellBlockView2.showCellBlock(this.block, this.onClickAction, composer, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
