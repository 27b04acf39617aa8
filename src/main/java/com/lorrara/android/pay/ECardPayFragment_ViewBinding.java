/*
 * Binds a pay fragment's view fields to views found by resource ID in a root view, and later
 * releases them. The constructor looks up each required view and casts it to the field's type. It
 * wires the one clickable view to a PayClickListener that calls the fragment's payClick, and it
 * reads one dimension in pixels. unbind nulls those same fields and detaches the listener. The
 * instance keeps the fragment and the clickable view so unbind can reach them, and unbind may run
 * only once after construction. Both methods log their elapsed time through TraceLogger.
 */
package com.lorrara.android.pay;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.common.views.CardNumberView;

import apm.trace.agent.core.TraceLogger;

public class ECardPayFragment_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can remove the click listener; it is the same view object that
     * batchPayView is cast from.
     */
    public View batchPayClickView;
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    public ECardPayFragment target;

    public ECardPayFragment_ViewBinding(ECardPayFragment ecardpayfragment, View view) {
        long startTime = System.currentTimeMillis();
        target = ecardpayfragment;
        View view1;
        // findRequiredView fails when the ID is absent under view, and castView fails when the
        // found view is not of the given class, so binding stops at the first such field.
        ecardpayfragment.barCodeView = Utils.castView(Utils.findRequiredView(view, 2131361938, "field 'barCodeView'"), 2131361938, "field 'barCodeView'", ImageView.class);
        ecardpayfragment.qrCodeView = Utils.castView(Utils.findRequiredView(view, 2131362678, "field 'qrCodeView'"), 2131362678, "field 'qrCodeView'", ImageView.class);
        ecardpayfragment.cardView = Utils.castView(Utils.findRequiredView(view, 2131361991, "field 'cardView'"), 2131361991, "field 'cardView'", LinearLayout.class);
        ecardpayfragment.netErrorViewStub = Utils.castView(Utils.findRequiredView(view, 2131362524, "field 'netErrorViewStub'"), 2131362524, "field 'netErrorViewStub'", ViewStub.class);
        ecardpayfragment.cardNumberView = Utils.castView(Utils.findRequiredView(view, 2131361988, "field 'cardNumberView'"), 2131361988, "field 'cardNumberView'", CardNumberView.class);
        // A single lookup serves both the field and the click handler, which is why the
        // description names both.
        view1 = Utils.findRequiredView(view, 2131361941, "field 'batchPayView' and method 'payClick'");
        ecardpayfragment.batchPayView = Utils.castView(view1, 2131361941, "field 'batchPayView'", TextView.class);
        batchPayClickView = view1;
        view1.setOnClickListener(new PayClickListener(this, ecardpayfragment));
        // These fields take the plain View, with no cast.
        ecardpayfragment.cardPayLayout = Utils.findRequiredView(view, 2131361981, "field 'cardPayLayout'");
        ecardpayfragment.cardPayView = Utils.findRequiredView(view, 2131361982, "field 'cardPayView'");
        ecardpayfragment.emptyLayout = Utils.findRequiredView(view, 2131362224, "field 'emptyLayout'");
        ecardpayfragment.mapView = Utils.findRequiredView(view, 2131362421, "field 'mapView'");
        ecardpayfragment.balanceAndBillView = Utils.findRequiredView(view, 2131361928, "field 'balanceAndBillView'");
        ecardpayfragment.moreView = Utils.findRequiredView(view, 2131362475, "field 'moreView'");
        // Resolved from the root view's Context resources at bind time; unbind leaves this number
        // in place since it holds no view.
        ecardpayfragment.contentInsetStart = view.getContext().getResources().getDimensionPixelSize(2131165803);
        TraceLogger.logElapsed(startTime, "com.lorrara.android.pay.ECardPayFragment_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long startTime = System.currentTimeMillis();
        ECardPayFragment ecardpayfragment = target;
        if (ecardpayfragment == null) {
            // Elapsed time is logged before the throw so a failed second call is still traced; the
            // fragment's fields are not touched on this path.
            IllegalStateException illegalstateexception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logElapsed(startTime, "com.lorrara.android.pay.ECardPayFragment_ViewBinding.unbind");
            throw illegalstateexception;
        }
        // Cleared first, so any later call takes the exception path.
        target = null;
        ecardpayfragment.barCodeView = null;
        ecardpayfragment.qrCodeView = null;
        ecardpayfragment.cardView = null;
        ecardpayfragment.netErrorViewStub = null;
        ecardpayfragment.cardNumberView = null;
        ecardpayfragment.batchPayView = null;
        ecardpayfragment.cardPayLayout = null;
        ecardpayfragment.cardPayView = null;
        ecardpayfragment.emptyLayout = null;
        ecardpayfragment.mapView = null;
        ecardpayfragment.balanceAndBillView = null;
        ecardpayfragment.moreView = null;
        // The listener holds the fragment, so detaching it means the retained view no longer
        // references the fragment through it.
        batchPayClickView.setOnClickListener(null);
        batchPayClickView = null;
        TraceLogger.logElapsed(startTime, "com.lorrara.android.pay.ECardPayFragment_ViewBinding.unbind");
    }
}
