/*
 * Binds the views of an OrderRemarkFragment layout to the fragment's fields and wires the submit
 * button, then clears them all on unbind. The constructor looks up each id as a required view and
 * casts it to the field's type, so a missing id or a wrong view class throws at bind time with a
 * message naming the field. The submit view is kept in this object so unbind can detach the
 * SubmitClickListener. unbind works once; a second call throws.
 */
package com.lorrara.android.order.remark;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import perf.timing.method.report.TimingReporter;

public class OrderRemarkFragment_ViewBinding implements Unbinder {
    public OrderRemarkFragment target;
    /**
     * Same view as target.submitBtn, held here because unbind nulls the fragment's field before it
     * detaches the click listener.
     */
    public View submitView;

    public OrderRemarkFragment_ViewBinding(final OrderRemarkFragment target, View source) {
        long start = System.currentTimeMillis();
        this.target = target;
        target.handleView = Utils.castView(Utils.findRequiredView(source, R.id.handleView, "field 'handleView'"), R.id.handleView, "field 'handleView'", ImageView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.bottomBar = Utils.castView(Utils.findRequiredView(source, R.id.bottomBar, "field 'bottomBar'"), R.id.bottomBar, "field 'bottomBar'", FrameLayout.class);
        // One lookup serves both the field and the click binding, which is why the error text
        // names the field and the method.
        View view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'submit'");
        target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", TextView.class);
        this.submitView = view;
        view.setOnClickListener(new OrderRemarkFragment_ViewBinding$SubmitClickListener(this, target));
        // The loadingView field is filled from the progressBar id, not from an id of the same
        // name.
        target.loadingView = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'loadingView'"), R.id.progressBar, "field 'loadingView'", ImageView.class);
        // No cast here, so this field stays a plain View.
        target.fakeProgressDialog = Utils.findRequiredView(source, R.id.fakeProgressDialog, "field 'fakeProgressDialog'");
        // Read from the source view's resources as a float; unbind leaves it as it is, since it is
        // not a view.
        target.bottomBarHeight = source.getContext().getResources().getDimension(R.dimen.bottom_bar_height);
        TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment_ViewBinding.<init>", System.currentTimeMillis() - start);
    }

    @Override
    public void unbind() {
        long start = System.currentTimeMillis();
        OrderRemarkFragment target = this.target;
        // A null target means unbind already ran; the timing is still reported before the
        // exception is thrown.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment_ViewBinding.unbind", System.currentTimeMillis() - start);
            throw exception;
        }
        this.target = null;

        target.handleView = null;
        target.recyclerView = null;
        target.bottomBar = null;
        target.submitBtn = null;
        target.loadingView = null;
        target.fakeProgressDialog = null;

        // Detaching the listener stops the view from keeping a path to the fragment through
        // SubmitClickListener.
        submitView.setOnClickListener(null);
        submitView = null;

        TimingReporter.report("com.lorrara.android.order.remark.OrderRemarkFragment_ViewBinding.unbind", System.currentTimeMillis() - start);
    }
}
