/*
 * A zero-argument function over a stored ArrayList whose kind picks the result. Kind 0 gives the
 * size as an Integer, and kind 1 gives g() of the first element. Any other kind gives the list
 * with a blank entry trimmed from each end.
 */
package app.checkout.lambda;

import app.ui5.ListUtils;

import java.util.ArrayList;

public final class ItemListSupplier implements Uf.a_2 {
    public final int kind;
    public final ArrayList items;

    public ItemListSupplier(ArrayList arrayList, int i) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke() {
        ArrayList arrayList = this.items;
        switch (this.kind) {
            case 0:
                return Integer.valueOf(arrayList.size());
            case 1:
                // Throws IndexOutOfBoundsException when the list is empty.
                return ((bg.w_2) arrayList.get(0)).g();
            default:
                // Drops a leading and a trailing empty entry
                Object from;
                if (arrayList.isEmpty()) {
                    // An empty list yields Hf.x.a rather than a sublist.
                    from = Hf.x.a;
                } else {
                    int start;
                    // Entries must be CharSequences. With three entries and both checks true,
                    // start 1 and end 2 keep only the middle entry. A single blank entry keeps
                    // start 0, but end becomes 0, giving an empty sublist.
                    if (((CharSequence) Hf.r_2.E(arrayList)).length() == 0 && arrayList.size() > 1) {
                        start = 1;
                    } else {
                        start = 0;
                    }
                    int end;
                    if (((CharSequence) Hf.r_2.N(arrayList)).length() == 0) {
                        end = ListUtils.lastIndex(arrayList);
                    } else {
                        end = ListUtils.lastIndex(arrayList) + 1;
                    }
                    // The sublist is a view backed by items, so later changes to items show
                    // through it.
                    from = arrayList.subList(start, end);
                }
                return from;
        }
    }
}
