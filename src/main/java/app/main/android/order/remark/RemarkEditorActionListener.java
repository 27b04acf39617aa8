/*
 * Handles the keyboard action of one remark row's field: only the done action is acted on, and the
 * listener returns false in every case.
 */
package app.main.android.order.remark;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.lorrara.android.common.utils.ViewUtils;
import com.lorrara.android.order.remark.DishRemarkEditableViewBinder;

/**
 * The keyboard's done action on a remark row: the field loses the focus and the keyboard closes.
 */
public final class RemarkEditorActionListener implements TextView.OnEditorActionListener {
    public final DishRemarkEditableViewBinder binder;
    public final DishRemarkEditableViewBinder.ViewHolder holder;

    public RemarkEditorActionListener(DishRemarkEditableViewBinder binder, DishRemarkEditableViewBinder.ViewHolder holder) {
        this.binder = binder;
        this.holder = holder;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Any other action, such as next or go, is left untouched.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        holder.remarkView.clearFocus();
        ViewUtils.hideKeyboard(holder.remarkView.getContext(), holder.remarkView);
        // Returning false leaves the action unconsumed, so the system's own handling of done still
        // runs after the focus is cleared.
        return false;
    }
}
