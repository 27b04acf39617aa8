/*
 * Focus handler for the remark input row that switches the row between its editing and idle looks.
 * On focus gain it shows the hint, sets a drawable background, clears the fragment's editing flag
 * and hides the remark panel. On loss it sets a plain colour background and cuts the text to the
 * adapter's maxLength.
 */
package app.remark;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.cart.remark.RemarkAdapter;
import com.lorrara.android.common.utils.NumberInputUtils;

public final class RemarkFocusListener implements View.OnFocusChangeListener {

    public final RemarkAdapter adapter;

    public final RemarkEditViewHolder holder;

    public RemarkFocusListener(RemarkAdapter adapter, RemarkEditViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        RemarkAdapter adapter = this.adapter;
        RemarkEditViewHolder viewHolder = this.holder;
        // VISIBLE on gain. On loss it becomes INVISIBLE, not GONE, so the row keeps its
        // height.
        if (hasFocus) {
            viewHolder.hintView.setVisibility(View.VISIBLE);
            viewHolder.remarkInput.setBackgroundResource(2131231563);
        } else {
            viewHolder.hintView.setVisibility(View.INVISIBLE);
            View input = viewHolder.remarkInput;
            input.setBackgroundColor(ContextCompat.getColor(input.getContext(), 2131099692));
            // Cutting on loss means leaving the field by any route, not only Done, brings the text
            // within maxLength.
            NumberInputUtils.setLimitedText(viewHolder.remarkInput, adapter.maxLength);
        }
        // Cast as in the Done handler, so the adapter must be hosted by a RemarkFragment.
        RemarkFragment cartFragment = (RemarkFragment) adapter.cartFragment;
        if (hasFocus) {
            cartFragment.editing = false;
            cartFragment.remarkPanel.setVisibility(View.GONE);
        }
    }
}
