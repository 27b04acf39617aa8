/*
 * Checked-change listener shared by switches in two adapters, with type choosing the behaviour.
 * Type 0 serves ReminderAdapter rows, where first is the holder and second the OrderReminder. It
 * stores the new state, sends the edit request, shows or hides the time row and animates the row
 * height. Type 1 reports corp toggles and any other type reports client toggles to the CardAdapter
 * host. For these, first is the bean and second is the row's holder.
 */
package reminder;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import card.ui.CardActions;
import card.ui.CardAdapter;
import app.util3.DisplayUtils;

import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.ClientForCard;
import com.lorrara.android.common.beans.CorpForCard;
import com.lorrara.android.common.beans.OrderReminder;
import com.lorrara.android.common.utils.StringUtils;
import com.lorrara.android.common.views.MESwitch;

public final class ReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Cast to ReminderAdapter for type 0 and to CardAdapter otherwise, so the adapter must match
     * the type.
     */
    public final RecyclerView.Adapter adapter;
    public final Object first;
    public final Object second;

    public ReminderSwitchListener(RecyclerView.Adapter adapter, Object first, Object second, int type) {
        this.type = type;
        this.adapter = adapter;
        this.first = first;
        this.second = second;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Object second = this.second;
        Object first = this.first;
        RecyclerView.Adapter adapter = this.adapter;
        switch (this.type) {
            case 0: {
                ReminderAdapter reminderAdapter = (ReminderAdapter) adapter;
                ReminderViewHolder reminderViewHolder = (ReminderViewHolder) first;
                OrderReminder orderReminder = (OrderReminder) second;
                // The reminder carries the new state before it is passed to editOrderReminder.
                orderReminder.setEnabled(isChecked);
                LorraraRequest.editOrderReminder(orderReminder);
                LinearLayout linearLayout = reminderViewHolder.timeRow;
                MESwitch switchView = reminderViewHolder.switchView;
                View view = reminderViewHolder.itemView;
                // Visibility changes at once; the height change follows through the animator.
                DisplayUtils.setVisible(isChecked, linearLayout);
                if (isChecked) {
                    TextView textView = reminderViewHolder.timeText;
                    Context context = reminderAdapter.context;
                    textView.setText(StringUtils.formatDuration(orderReminder.getAheadTimeInMinute(), context));
                    // Attached here too, because binding only attaches it when the reminder was
                    // already enabled.
                    reminderViewHolder.timeRow.setOnClickListener(new ReminderTimeClickListener(reminderAdapter, orderReminder, reminderViewHolder));
                    Resources resources = view.getResources();
                    // The switch's height is the collapsed height, so the row ends at that height
                    // plus expandedHeight when expanding, or back at that height when collapsing.
                    int measuredHeight = switchView.getMeasuredHeight();
                    // The 0 to 1000 range matches the division by 1000 in ExpandAnimatorListener2.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1000.0f);
                    // Both animations take their duration from the same integer resource.
                    animator.setDuration(resources.getInteger(2131427331));
                    animator.setInterpolator(new LinearInterpolator());
                    // Mode 0 grows the row.
                    animator.addUpdateListener(new ExpandAnimatorListener2(reminderViewHolder, view, measuredHeight, 0));
                    animator.start();
                    return;
                }
                Resources resources = view.getResources();
                int measuredHeight = switchView.getMeasuredHeight();
                ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1000.0f);
                animator.setDuration(resources.getInteger(2131427331));
                animator.setInterpolator(new LinearInterpolator());
                // Mode 1 shrinks the row.
                animator.addUpdateListener(new ExpandAnimatorListener2(reminderViewHolder, view, measuredHeight, 1));
                animator.start();
                return;
            }
            case 1: {
                CardAdapter cardAdapter = (CardAdapter) adapter;
                ((CardActions) cardAdapter.host).onCorpToggled((CorpForCard) first, isChecked, ((RecyclerView.ViewHolder) second).getAdapterPosition());
                return;
            }
            default: {
                CardAdapter cardAdapter = (CardAdapter) adapter;
                ((CardActions) cardAdapter.host).onClientToggled((ClientForCard) first, isChecked, ((RecyclerView.ViewHolder) second).getAdapterPosition());
                return;
            }
        }
    }
}
