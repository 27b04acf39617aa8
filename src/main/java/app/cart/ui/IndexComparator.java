/*
 * Reports as a Boolean whether the left state's current int is strictly greater than the right
 * one's, reading both states on every call rather than at construction.
 */
package app.cart.ui;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class IndexComparator implements Function0 {

    public final MutableIntState left;
   public final  MutableIntState right;

    public final int mode;
    public IndexComparator(MutableIntState left, MutableIntState right,int mode) {
       this.mode=mode;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
        // Equal values give false; for example 3 against 3 is false and 4 against 3 is true.
        boolean leftIsGreater = left.getIntValue() > right.getIntValue();
        return Boolean.valueOf(leftIsGreater);
    default:
        boolean leftIsGreater_2 = left.getIntValue() > right.getIntValue();
        return Boolean.valueOf(leftIsGreater_2);
}
    }
}
