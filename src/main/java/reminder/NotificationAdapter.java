/*
 * Binds notification rows. "notice" types get link-formatted content and no title icons; other
 * types get plain text, two title icons and a delete popup on long press. The time label depends
 * on the local midnight of the current day. highlightPosition lets one row fade in once the next
 * time it is bound.
 */
package reminder;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bill.convert.CommonUtils;
import app.di.ItemListAdapter;
import app.dispatch3.DispatchRunnable;

import com.lorrara.android.R;
import com.lorrara.android.common.MyApplication;
import com.lorrara.android.common.beans.NotificationModel;
import com.lorrara.android.common.utils.DateUtils2;
import com.lorrara.android.common.utils.StringUtils;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public final class NotificationAdapter extends ItemListAdapter {
    public NotificationListFragment listener;
    public final Animation highlightAnimation;
    /**
     * -1 means no row to highlight.
     */
    public int highlightPosition = -1;

    public NotificationAdapter(Context context) {
        super(context);
        this.highlightAnimation = AnimationUtils.loadAnimation(context, R.anim.fragment_fade_with_3_light);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationViewHolder holder = (NotificationViewHolder) viewHolder;
        NotificationModel model = (NotificationModel) this.getItem(position);
        TextView title = holder.titleView;
        TextView content = holder.contentView;
        View itemView = holder.itemView;
        title.setText(model.getTitle());
        // The null-safe comparison means a model without a type is treated as a non-notice.
        boolean equals = "notice".equals(model.getType());
        if (equals) {
            StringUtils.setLinkText(content, model.getContent(), model.getCorpNamespace(), true);
        } else {
            content.setText(model.getContent());
        }

        CommonUtils.postRunnableOnView(itemView, new DispatchRunnable(5, this, model, holder));
        itemView.setOnLongClickListener(new NotificationLongClickListener(this, model, holder));
        TextView time = holder.timeView;
        long timestamp = model.getTimestamp();
        DateFormatSymbols symbols = DateUtils2.dateFormatSymbols;
        // The yesterday range is a fixed 24 hours before local midnight.
        long toMillis = TimeUnit.DAYS.toMillis(1L);
        long currentTimeMillis = System.currentTimeMillis();
        Calendar calendar = new GregorianCalendar();
        calendar.setTimeInMillis(currentTimeMillis);
        // Sets hour of day, minute, second and millisecond to zero, so timeInMillis is today's
        // local midnight.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis();
        Object [] argsArray;
        String text;
        // Example: 09:30 today gives the today format with "09:30". 23:00 on the previous day is
        // within the 24 hours before midnight and gives the yesterday format. Anything older is
        // shown with its full date.
        if (timestamp >= timeInMillis) {
            argsArray = new Object[1];
            argsArray[0] = DateUtils2.formatTimestamp(timestamp, "HH:mm");
            text = MyApplication.getStringFormatted(R.string.today_time_format, argsArray);
        } else if (timestamp >= timeInMillis - toMillis) {
            argsArray = new Object[1];
            argsArray[0] = DateUtils2.formatTimestamp(timestamp, "HH:mm");
            text = MyApplication.getStringFormatted(R.string.yesterday_time_format, argsArray);
        } else {
            text = DateUtils2.formatTimestamp(timestamp, "yyyy-MM-dd HH:mm");
        }

        time.setText(text);

        if (equals) {
            title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_meal_order, 0, R.drawable.contact_more, 0);
        }

        if (position == highlightPosition) {
            itemView.setAlpha(0.0f);
            itemView.animate().alpha(1.0f).setDuration(300L).start();
            // Reset right away, so only the first bind after the position is set fades in, from 0
            // to 1 over 300 ms.
            highlightPosition = -1;
        }
    }

    @Override
    public final RecyclerView.ViewHolder createHolder(int viewType, View view) {
        NotificationViewHolder holder = new NotificationViewHolder(view);
        holder.titleView = (TextView) view.findViewById(R.id.notice_item_title);
        holder.contentView = (TextView) view.findViewById(R.id.notice_item_content);
        holder.timeView = (TextView) view.findViewById(R.id.notice_item_time);

        return holder;
    }

    @Override
    public final int getLayoutRes(int viewType) {
        return R.layout.item_notification;
    }
}
