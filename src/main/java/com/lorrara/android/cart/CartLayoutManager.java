/*
 * Linear layout manager built with a null context. Mode 0 turns vertical scrolling off, and any
 * other mode keeps LinearLayoutManager's own answer.
 */
package com.lorrara.android.cart;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class CartLayoutManager extends LinearLayoutManager {
    public final        int mode;

    public CartLayoutManager(int direction, int type) {
        super(null, direction, false);
        this.mode = type;
    }

    @Override
    public final boolean canScrollVertically() {
        boolean retVal = false;
        switch (mode) {
            case 0: {
                return retVal;
            }
            default: {
                retVal = super.canScrollVertically();
            }
        }

        return retVal;
    }

}
