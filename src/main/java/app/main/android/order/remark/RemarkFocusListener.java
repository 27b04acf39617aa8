package app.main.android.order.remark;

import android.view.View;

import com.lorrara.android.order.remark.DishRemarkEditableViewBinder;

/**
 * Shows a row's tips line while its remark field has the focus (INVISIBLE otherwise, so the row
 * keeps its height), as the newer remark rows do.
 */
public final class RemarkFocusListener implements View.OnFocusChangeListener {
    public final DishRemarkEditableViewBinder binder;
    public final DishRemarkEditableViewBinder.ViewHolder holder;

    public RemarkFocusListener(DishRemarkEditableViewBinder binder, DishRemarkEditableViewBinder.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        holder.tipsView.setVisibility(hasFocus ? View.VISIBLE : View.INVISIBLE);
    }
}
