/*
 * Binds a list row's check box, title, time and info views to the adapter's ViewHolder, and
 * releases them on unbind. ButterKnife.bind in the ViewHolder constructor creates this binding.
 * All four ids must exist under the row view, or the constructor throws.
 */
package com.lorrara.android.pay;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;
import com.lorrara.android.common.views.CustomTwoFontTextView;

import perf.trace.method.log.TraceLogger;

public class UnpaidOrderListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    public UnpaidOrderListViewAdapter.ViewHolder target;

    public UnpaidOrderListViewAdapter$ViewHolder_ViewBinding(UnpaidOrderListViewAdapter.ViewHolder target, View source) {
        long t1 = System.currentTimeMillis();
        this.target = target;

        // castView throws IllegalStateException if the view found for the id is not of the named
        // class, for example if check_view were inflated as a plain TextView.
        target.checkView = Utils.castView(Utils.findRequiredView(source, R.id.check_view, "field 'checkView'"), R.id.check_view, "field 'checkView'", CheckBox.class);
        target.titleView = Utils.castView(Utils.findRequiredView(source, R.id.title_view, "field 'titleView'"), R.id.title_view, "field 'titleView'", TextView.class);
        target.timeView = Utils.castView(Utils.findRequiredView(source, R.id.time_view, "field 'timeView'"), R.id.time_view, "field 'timeView'", CustomTwoFontTextView.class);
        target.infoView = Utils.castView(Utils.findRequiredView(source, R.id.info_view, "field 'infoView'"), R.id.info_view, "field 'infoView'", ImageView.class);
        TraceLogger.logElapsed(t1, "com.lorrara.android.pay.UnpaidOrderListViewAdapter$ViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long t1 = System.currentTimeMillis();
        UnpaidOrderListViewAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of silently
        // nulling the fields again.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(t1, "com.lorrara.android.pay.UnpaidOrderListViewAdapter$ViewHolder_ViewBinding.unbind");
            throw e;
        }
        // Nulled before the fields, so the binding no longer reaches the holder even though the
        // holder itself lives on.
        this.target = null;

        target.checkView = null;
        target.titleView = null;
        target.timeView = null;
        target.infoView = null;
        TraceLogger.logElapsed(t1, "com.lorrara.android.pay.UnpaidOrderListViewAdapter$ViewHolder_ViewBinding.unbind");
    }
}
