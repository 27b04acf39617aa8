package app.main.android.order.remark;

import android.text.Editable;

import com.lorrara.android.common.beans.DishRemark;
import com.lorrara.android.common.listeners.SimpleTextWatcher;
import com.lorrara.android.order.remark.DishRemarkEditableViewBinder;

/**
 * Keeps a row's typed text as its dish's local remark, which the page's submit compares with the
 * stored one.
 */
public final class RemarkTextWatcher extends SimpleTextWatcher {
    public final DishRemarkEditableViewBinder binder;
    public final DishRemark remark;
    public final DishRemarkEditableViewBinder.ViewHolder holder;

    public RemarkTextWatcher(DishRemarkEditableViewBinder binder, DishRemark remark, DishRemarkEditableViewBinder.ViewHolder holder) {
        this.binder = binder;
        this.remark = remark;
        this.holder = holder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        remark.setLocalRemark(s.toString());
    }
}
