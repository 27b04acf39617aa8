package lib.app.main.ui.cart;

import android.view.View;

import com.lorrara.android.cart.binder.CartDishRemarkViewBinder;
import com.lorrara.android.common.beans.CartDishItem;

/**
 * A remark row's focus: while the field has focus its tip shows; when it loses focus the tip stays
 * only for an invalid remark, as the built cart's remark rows do.
 */
public class RemarkFocusListener implements View.OnFocusChangeListener {
    public final CartDishRemarkViewBinder binder;
    public final CartDishRemarkViewBinder.ViewHolder holder;
    public final CartDishItem item;

    public RemarkFocusListener(CartDishRemarkViewBinder binder, CartDishRemarkViewBinder.ViewHolder holder, CartDishItem item) {
        this.binder = binder;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        holder.tipsView.setVisibility(hasFocus || item.isRemarkInvalid() ? View.VISIBLE : View.INVISIBLE);
    }
}
