package app.ui;

import com.lorrara.checkout.android.model.pay.CellBlock;

import java.util.ArrayList;
import java.util.List;

public final class CellBlockAdapter extends t5.a_2 {
    public final List items;

    public CellBlockAdapter() {
        this(new ArrayList());
    }

    /**
     * The list is shared with the superclass, so it is cleared and refilled in place, never
     * reassigned. d() then refreshes.
     */
    public final void setItems(List list) {
        List currentItems = this.items;
        currentItems.clear();
        currentItems.addAll(list);
        d();
    }

    private CellBlockAdapter(ArrayList items) {
        super(items);
        this.items = items;
        // Each item class gets its own binder; the two spacer classes differ only in height, 12
        // versus 8.
        r(CellBlock.class, new CellBlockAdapter2());
        r(CalendarEvent.class, new DividerAdapter());
        r(NetworkUtil.class, new SpaceItemAdapter(12.0f));
        r(LogHelper.class, new SpaceItemAdapter(8.0f));
    }

}
