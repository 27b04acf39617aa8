/*
 * Binds and releases the six views ChargeFragment uses. The constructor looks up each view by id
 * in the inflated layout and casts it to its field type. unbind clears those fields and the target
 * reference. A view that is missing from the layout or has the wrong type makes the constructor
 * throw, with the field name in the message.
 */
package com.lorrara.android.payment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import shared.trace.agent.log.TraceLogger;

public class ChargeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, so it also serves as the flag showing
     * whether the binding is still live.
     */
    public ChargeFragment target;
    
    public ChargeFragment_ViewBinding(final ChargeFragment target, final View view) {
        long timingSessionId = System.currentTimeMillis();
        this.target = target;
        target.amountView = Utils.castView(Utils.findRequiredView(view, R.id.charge_amount, "field 'amountView'"), R.id.charge_amount, "field 'amountView'", EditText.class);
        target.actionBtn = Utils.castView(Utils.findRequiredView(view, R.id.action, "field 'actionBtn'"), R.id.action, "field 'actionBtn'", ImageView.class);
        target.handleView = Utils.castView(Utils.findRequiredView(view, R.id.view_handle, "field 'handleView'"), R.id.view_handle, "field 'handleView'", ImageView.class);
        target.giftView = Utils.castView(Utils.findRequiredView(view, R.id.text_gift, "field 'giftView'"), R.id.text_gift, "field 'giftView'", TextView.class);
        target.giftTipsView = Utils.castView(Utils.findRequiredView(view, R.id.charge_gift_tips, "field 'giftTipsView'"), R.id.charge_gift_tips, "field 'giftTipsView'", TextView.class);
        target.tipsView = Utils.castView(Utils.findRequiredView(view, R.id.tips, "field 'tipsView'"), R.id.tips, "field 'tipsView'", TextView.class);
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.ChargeFragment_ViewBinding.<init>");
    }
    
    @Override
    public void unbind() {
        long timingSessionId = System.currentTimeMillis();
        final ChargeFragment target = this.target;
        // A second unbind throws; the trace entry is written first, so it is recorded even in that
        // case.
        if (target == null) {
            final IllegalStateException ex = new IllegalStateException("Bindings already cleared.");
            TraceLogger.log(timingSessionId, "com.lorrara.android.payment.ChargeFragment_ViewBinding.unbind");
            throw ex;
        }
        // Cleared before the fields, so the binding counts as released from this point on.
        this.target = null;
        target.amountView = null;
        target.actionBtn = null;
        target.handleView = null;
        target.giftView = null;
        target.giftTipsView = null;
        target.tipsView = null;
        TraceLogger.log(timingSessionId, "com.lorrara.android.payment.ChargeFragment_ViewBinding.unbind");
    }
}
