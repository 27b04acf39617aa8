package lib.app.main.ui.cart;

import com.lorrara.android.common.beans.CartDishItem;

/**
 * The order sheet as its remark rows report to it: a dish's remark was edited (the item already
 * holds the text and its invalid flag), or the keyboard's done action was pressed.
 */
public interface RemarkCallback {
    void onRemarkChanged(CartDishItem item);

    void onRemarkDone();
}
