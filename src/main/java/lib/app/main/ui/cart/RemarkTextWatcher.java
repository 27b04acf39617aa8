package lib.app.main.ui.cart;

import android.text.Editable;

import com.lorrara.android.cart.binder.CartDishRemarkViewBinder;
import com.lorrara.android.common.beans.CartDishItem;
import com.lorrara.android.common.listeners.SimpleTextWatcher;

import lib.app.main.data.util.RemarkTextUtils;

/**
 * Each edit of a remark row: the item takes the text and its invalid flag, the tip shows the
 * invalid-remark text in the warning colour (or the normal colour for a valid one), and the sheet
 * is told through the binder's callback.
 */
public class RemarkTextWatcher extends SimpleTextWatcher {
    public final CartDishRemarkViewBinder binder;
    public final CartDishRemarkViewBinder.ViewHolder holder;
    public final CartDishItem item;

    public RemarkTextWatcher(CartDishRemarkViewBinder binder, CartDishRemarkViewBinder.ViewHolder holder, CartDishItem item) {
        this.binder = binder;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        boolean invalid = RemarkTextUtils.isInvalid(text);
        item.setRemark(text);
        item.setRemarkInvalid(invalid);
        if (invalid) {
            holder.tipsView.setText(2131821080);
            holder.tipsView.setTextColor(holder.warningColor);
        } else {
            holder.tipsView.setTextColor(holder.normalTipColor);
        }
        RemarkCallback callback = CartDishRemarkViewBinder.getCallback(binder);
        if (callback != null) {
            callback.onRemarkChanged(item);
        }
    }
}
