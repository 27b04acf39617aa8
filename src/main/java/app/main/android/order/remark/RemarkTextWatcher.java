package app.main.android.order.remark;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorrara.android.common.beans.DishRemark;
import com.lorrara.android.order.remark.DishRemarkEditableViewBinder;

/**
 * Keeps a row's typed text as its dish's local remark, which the page's submit compares with the
 * stored one.
 */
public final class RemarkTextWatcher implements TextWatcher {
    public final DishRemarkEditableViewBinder binder;
    public final DishRemark remark;
    public final DishRemarkEditableViewBinder.ViewHolder holder;

    public RemarkTextWatcher(DishRemarkEditableViewBinder binder, DishRemark remark, DishRemarkEditableViewBinder.ViewHolder holder) {
        this.binder = binder;
        this.remark = remark;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        remark.setLocalRemark(s.toString());
    }
}
