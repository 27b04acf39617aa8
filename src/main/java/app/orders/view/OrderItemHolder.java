/*
 * Caches the four views of an unpaid-order row. UnpaidOrderAdapter stores it as the row's tag, so
 * recycled rows skip findViewById.
 */
package app.orders.view;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorrara.android.common.views.CustomTwoFontTextView;

public final class OrderItemHolder {
    public CheckBox checkBox;
    public TextView titleView;
    public CustomTwoFontTextView timeView;
    public ImageView actionView;
}
