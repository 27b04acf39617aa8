/*
 * Editor-action handler for the remark input row, built with the adapter and that row's holder. On
 * Done it cuts the text to the adapter's maxLength, drops focus and hides the keyboard. It then
 * scans the host fragment's remarks. If any differs from its saved value, it schedules dispatch 15
 * on the panel after 300 ms; otherwise it clears the fragment's editing flag and hides the panel.
 */
package app.remark;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.card.tasks.DispatchRunnable;
import app.cart.remark.RemarkAdapter;
import app.ui5.CollectionUtils2;
import com.lorrara.android.common.beans.DishRemark;
import com.lorrara.android.common.utils.NumberInputUtils;
import com.lorrara.android.common.utils.ViewUtils;

import java.util.Iterator;

/**
 * Handles only the Done action. Every path returns false, so the view's default action
 * handling still runs.
 */
public final class RemarkEditorActionListener implements TextView.OnEditorActionListener {

    public final RemarkAdapter adapter;

    public final RemarkEditViewHolder holder;

    public RemarkEditorActionListener(RemarkAdapter adapter, RemarkEditViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        RemarkAdapter adapter = this.adapter;
        RemarkEditViewHolder viewHolder = this.holder;
        // Any other action, such as Next or Search, leaves text, focus and panel untouched.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        NumberInputUtils.setLimitedText(viewHolder.remarkInput, adapter.maxLength);
        viewHolder.remarkInput.clearFocus();
        ViewUtils.hideKeyboard(viewHolder.remarkInput.getContext(), viewHolder.remarkInput);
        // The adapter's cartFragment is cast to RemarkFragment, so this listener works only for
        // adapters hosted by one.
        RemarkFragment cartFragment = (RemarkFragment) adapter.cartFragment;
        if (CollectionUtils2.isNotEmpty(cartFragment.remarks)) {
            Iterator<DishRemark> it = cartFragment.remarks.iterator();
            while (it.hasNext()) {
                DishRemark item = it.next();
                // Compares with equals. For example, a local "no ice" against a saved "" counts as
                // edited and ends the scan at that item.
                if (!item.getLocalRemark().equals(item.getRemark())) {
                    // an edited remark keeps the panel open
                    cartFragment.remarkPanel.postDelayed(new DispatchRunnable(cartFragment, 15), 300L);
                    return false;
                }
            }
        }
        // Reached when CollectionUtils2 reports the list empty, or when no remark differs from its
        // saved one.
        cartFragment.editing = false;
        cartFragment.remarkPanel.setVisibility(View.GONE);
        return false;
    }
}
