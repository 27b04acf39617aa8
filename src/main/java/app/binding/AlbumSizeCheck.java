/*
 * Boolean check over a list state and a pager, with the rule chosen by kind.
 */
package app.binding;

import androidx.compose.runtime.State;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class AlbumSizeCheck implements Function0 {
    public final int kind;
    public final PagerState sheetState;
    public final State items;

    public AlbumSizeCheck(PagerState sheetState, State items, int kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Kind 0 is true while the list has fewer than 10 items and the pager has at least
                // one page.
                return ((List) items.getValue()).size() < 10 && sheetState.getPageCount() > 0;
            default:
                // Other kinds are true when the list is non-empty and the page count is between 1
                // and size+1, so 3 items allow 1 to 4 pages and 5 pages give false.
                return (((List) items.getValue()).isEmpty() || sheetState.getPageCount() < 1 || sheetState.getPageCount() > ((List) items.getValue()).size() + 1) ? false : true;
        }
    }
}
