/*
 * Callback that renders a row for a composer, choosing by kind between an ArrayConverter rendering
 * of an ItemList and a text pair row.
 */
package app.enummap;

import A0.B_2;

import Gf.E_2;

import N0.r_2;

import Uf.n_2;

import app.array.ArrayConverter;
import app.item.ItemList;

public final class TimedAction implements n_2 {
    public final int kind;
    public final String path;
    public final Object payload;
    public final r_2 session;
    public final long start;
    public final long end;

    public TimedAction(String path, Object payload, r_2 modifier, long start, long end, int flags, int kind) {
        this.kind = kind;
        this.path = path;
        this.payload = payload;
        this.session = modifier;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        A0.n_2 composer = (A0.n_2) obj;
        ((Integer) obj2).getClass();
        // A nonzero kind treats payload as a String for OrderComponents.TextPairRow, and kind 0
        // treats it as an ItemList, so a payload of the other type fails the cast with
        // ClassCastException; both calls pass B_2.w(385).
        if (this.kind != 0) {
            OrderComponents.TextPairRow(this.path, (String) this.payload, this.session, this.start, this.end, composer, B_2.w(385));
            return E_2.a;
        }
        ArrayConverter.convert(this.path, (ItemList) this.payload, this.session, this.start, this.end, composer, B_2.w(385));
        return E_2.a;
    }
}
