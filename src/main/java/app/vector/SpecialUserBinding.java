package app.vector;

import android.view.View;

/**
 * The views of a special account row (special_user_layout) that PayItemDelegate binds; root is the
 * row's LinearLayout.
 */
public final class SpecialUserBinding {
    public final int kind;
    public View root;
    public View balance;
    public View amount;
    public View discountFormula;
    public View chargeLayout;
    public View boldText;
    public View discountFormulaDisplay;
    public View refund;
    public View corpNames;
    public View name;
    public View description;
    public View onlyRecharge;

    public SpecialUserBinding(int kind) {
        this.kind = kind;
    }
}
