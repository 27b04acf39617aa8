package app.order.ui;

import A0.B_2;

import Gf.E_2;

/**
 * 菜品数量标题的 lambda
 */
public final class OrderTextLambda implements Uf.n_2 {
    public final String text;
    public final String label;
    public final long delayMs;
    public final N0.r_2 modifier;
    public final String contentDescription;
    public final int flags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        A0.n_2 paramComposer = (A0.n_2) p1;
        ((Integer) p2).intValue();
        // p2 must be a non-null Integer, but its value is ignored.
        OrderComponents.DishCountHeader(this.text, this.label, this.delayMs, this.modifier, this.contentDescription, paramComposer, B_2.w(1), this.flags);
        return E_2.a;
    }

    /**
     * showCheckboxNew is not stored. callbackNew becomes flags, which DishCountHeader receives
     * after the B_2.w(1) argument.
     */
    public OrderTextLambda(String title, String subtitle, long showIcon, N0.r_2 isSelected, String showCheckbox, int showCheckboxNew, int callbackNew) {

        this.text = title;
        this.label = subtitle;
        this.delayMs = showIcon;
        this.modifier = isSelected;
        this.contentDescription = showCheckbox;
        this.flags = callbackNew;

    }
}
