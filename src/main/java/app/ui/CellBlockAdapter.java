package app.ui;

import com.drakeet.multitype.MultiTypeAdapter;
import com.lorrara.checkout.android.model.pay.CellBlock;

import java.util.ArrayList;
import java.util.List;

public final class CellBlockAdapter extends MultiTypeAdapter {
    public final List items;

    public CellBlockAdapter() {
        this(new ArrayList());
    }

    /**
     * The list is shared with the superclass, so it is cleared and refilled in place, never
     * reassigned. notifyDataSetChanged() then refreshes.
     */
    public final void setItems(List list) {
        List currentItems = this.items;
        currentItems.clear();
        currentItems.addAll(list);
        notifyDataSetChanged();
    }

    private CellBlockAdapter(ArrayList items) {
        super(items);
        this.items = items;
        // Each item class gets its own binder; the two spacer classes differ only in height, 12
        // versus 8.
        register((Class) CellBlock.class, new CellBlockAdapter2());
        register((Class) CellDividerItem.class, new DividerAdapter());
        register((Class) CellTopItem.class, new SpaceItemAdapter(12.0f));
        register((Class) CellBottomItem.class, new SpaceItemAdapter(8.0f));
    }

}
