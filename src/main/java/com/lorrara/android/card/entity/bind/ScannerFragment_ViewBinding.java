/*
 * Binds ScannerFragment's views from an inflated layout and wires two of them to clicks: the
 * manual-bind text view calls manualBind and the title bar's right image view calls toggleFlash.
 * The constructor fills the fragment's fields and keeps both clicked views, so unbind can later
 * remove their listeners. Unbind clears all of this and may run only once.
 */
package com.lorrara.android.card.entity.bind;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;


import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;

public class ScannerFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public ScannerFragment target;

    public View manualBindView;

    public View flashToggleView;

    /**
     * Utils.findRequiredView and castView throw when an id is missing or has the wrong type. The
     * layout therefore needs all three ids with these view types, and the description strings name
     * the field and method in that error.
     */
    public ScannerFragment_ViewBinding(final ScannerFragment target, View source) {
        long start_ml = System.currentTimeMillis();
        this.target = target;

        View view_mg;
        view_mg = Utils.findRequiredView(source, R.id.card_manual_bind, "field 'manualBind' and method 'manualBind'");
        target.manualBind = Utils.castView(view_mg, R.id.card_manual_bind, "field 'manualBind'", TextView.class);
        manualBindView = view_mg;
        view_mg.setOnClickListener(new ScannerFragment_ViewBinding$ManualBindListener(this, target));
        target.contentFrame = Utils.castView(Utils.findRequiredView(source, R.id.contentframe, "field 'contentFrame'"), R.id.contentframe, "field 'contentFrame'", FrameLayout.class);
        view_mg = Utils.findRequiredView(source, R.id.titlebar_right_view, "field 'titlebarRightView' and method 'toggleFlash'");
        target.titlebarRightView = Utils.castView(view_mg, R.id.titlebar_right_view, "field 'titlebarRightView'", ImageView.class);
        flashToggleView = view_mg;
        view_mg.setOnClickListener(new ScannerFragment_ViewBinding$ToggleFlashListener(this, target));
        TimingReporter.report("com.lorrara.android.card.entity.bind.ScannerFragment_ViewBinding.<init>", System.currentTimeMillis() - start_ml);
    }

    @Override
    public void unbind() {
        long start_ml = System.currentTimeMillis();
        // The field is read into a local and then nulled first, so the binding counts as cleared
        // before the fragment's fields are reset.
        ScannerFragment target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logEnd(start_ml, "com.lorrara.android.card.entity.bind.ScannerFragment_ViewBinding.unbind");
            throw exception;
        } else {
            this.target = null;

            target.manualBind = null;
            target.contentFrame = null;
            target.titlebarRightView = null;

            // Listeners are removed through the views kept by the constructor, because the
            // fragment's own fields are already null at this point.
            manualBindView.setOnClickListener(null);
            this.manualBindView = null;
            flashToggleView.setOnClickListener(null);
            this.flashToggleView = null;

            TraceLogger.logEnd(start_ml, "com.lorrara.android.card.entity.bind.ScannerFragment_ViewBinding.unbind");
        }
    }
}
