/*
 * Holder for reminder rows. ReminderAdapter.createHolder fills its views and expandedHeight after
 * construction, so they are null or 0 until then.
 */
package reminder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrara.android.common.views.MESwitch;

public final class ReminderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Pixels the row grows or shrinks by during animation, set to 40dp.
     */
    public int expandedHeight;
    public MESwitch switchView;
    public TextView timeText;
    public LinearLayout timeRow;

    public ReminderViewHolder(View view) {
        super(view);
    }
}
