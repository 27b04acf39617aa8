/*
 * ListView adapter for the unpaid orders screen. getView reuses rows through an OrderItemHolder
 * tag and fills title, time and checkbox from a CorpOrderUser. It also wires each row's cancel
 * icon to a ClickHandler. The list itself lives in the base adapter's items, which the constructor
 * sets and announces.
 */
package app.orders.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.ListAdapterBase;
import concurrent.ViewTask;
import app.ui.ClickHandler;
import app.util3.DisplayUtils;

import com.lorrara.android.common.beans.CorpOrderUser;
import com.lorrara.android.common.utils.DateUtils2;
import com.lorrara.android.common.views.CustomTwoFontTextView;

import java.util.List;

public final class UnpaidOrderAdapter extends ListAdapterBase {
    public final int offsetPx;

    public UnpaidOrderAdapter(androidx.fragment.app.FragmentActivity context, List items) {
        super(context);
        this.items = items;
        // The list is announced right away, so a view already bound to this adapter redraws with
        // the given items.
        this.notifyDataSetChanged();
        float dp = 17f;
        // 17 dp is converted to pixels once and reused for every row's cancel icon.
        this.offsetPx = DisplayUtils.dpToPxInt(dp);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        OrderItemHolder holder;
        // A null view means no recycled row is available. The layout is inflated once and its
        // views are cached in the tag, so later binds read the holder instead of searching the
        // tree.
        if (view == null) {
            view = this.inflater.inflate(R.layout.unpaid_order_item, parent, false);
            holder = new OrderItemHolder();
            holder.checkBox = view.findViewById(R.id.cb);
            holder.titleView = view.findViewById(R.id.text_title);
            CustomTwoFontTextView customView = view.findViewById(R.id.text_time);
            holder.timeView = customView;
            ImageView imageView = view.findViewById(R.id.image_cancel_order);
            holder.actionView = imageView;
            view.setTag(holder);
        } else {
            holder = (OrderItemHolder) view.getTag();
        }
        CorpOrderUser orderUser = (CorpOrderUser) this.getItem(position);
        TextView titleView = holder.titleView;
        ImageView actionView = (ImageView) holder.actionView;
        String title = orderUser.getTitle();
        titleView.setText(title);
        long targetTime = orderUser.getTargetTime();
        // The pattern gives the weekday name, then month-day, then 24-hour time. The custom text
        // view then styles the colon and hyphen.
        String format = DateUtils2.formatTimestamp(targetTime, "EEEE MM-dd HH:mm");
        holder.timeView.setTextWithColonAndHyphen(format);
        boolean selected = orderUser.hasSelected();
        holder.checkBox.setChecked(selected);
        if (actionView != null) {
            Rect touchRect = new Rect();
            int offset = this.offsetPx;
            // ViewTask kind 5 gets the icon, a fresh Rect and the offset. It is posted to the
            // icon's queue, so it runs later on the UI thread rather than inside getView.
            actionView.post(new ViewTask(actionView, touchRect, offset, 5));
        }
        // A new ClickHandler is made on every bind. A recycled row therefore acts on its current
        // order user, not on the one it showed before.
        ClickHandler dispatcher = new ClickHandler(this, orderUser, 4);
        actionView.setOnClickListener(dispatcher);
        return view;
    }
}
