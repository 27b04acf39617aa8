/*
 * Binds CardShowActivity's card image, card back and layout views from an inflated view. Only the
 * layout view gets a click listener, which calls onLayoutClick. The constructor keeps that view so
 * unbind can remove the listener, and unbind also nulls the three activity fields. A second unbind
 * throws.
 */
package com.lorrara.android.card.entity.show;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrara.android.R;
import com.lorrara.android.common.views.ReLayoutChildFrameLayout;
import com.lorrara.android.common.views.ScaleImageView;


import perf.trace.method.log.TraceLogger;
import perf.timing.method.report.TimingReporter;

public class CardShowActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public CardShowActivity target;

    public View layoutClickView;

    /**
     * Each id must exist with the cast type (SimpleDraweeView, ScaleImageView,
     * ReLayoutChildFrameLayout), or Utils throws an error naming the field.
     */
    public CardShowActivity_ViewBinding(CardShowActivity target, View source) {
        long start_ml = System.currentTimeMillis();
        this.target = target;

        target.showCard = Utils.castView(Utils.findRequiredView(source, R.id.show_card, "field 'showCard'"), R.id.show_card, "field 'showCard'", SimpleDraweeView.class);
        target.cardBackView = Utils.castView(Utils.findRequiredView(source, R.id.card_back, "field 'cardBackView'"), R.id.card_back, "field 'cardBackView'", ScaleImageView.class);

        View view_mg;
        view_mg = Utils.findRequiredView(source, R.id.layout, "field 'reLayoutChildFrameLayout' and method 'onLayoutClick'");
        target.reLayoutChildFrameLayout = Utils.castView(view_mg, R.id.layout, "field 'reLayoutChildFrameLayout'", ReLayoutChildFrameLayout.class);
        layoutClickView = view_mg;
        view_mg.setOnClickListener(new CardShowActivity_ViewBinding$LayoutClickListener(this, target));
        TimingReporter.report("com.lorrara.android.card.entity.show.CardShowActivity_ViewBinding.<init>", System.currentTimeMillis() - start_ml);
    }

    @Override
    public void unbind() {
        long start_ml = System.currentTimeMillis();
        CardShowActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            TraceLogger.logEnd(start_ml, "com.lorrara.android.card.entity.show.CardShowActivity_ViewBinding.unbind");
            throw exception;
        } else {
            // Cleared before the activity's fields, so the binding counts as cleared from this
            // point on.
            this.target = null;

            target.showCard = null;
            target.cardBackView = null;
            target.reLayoutChildFrameLayout = null;

            // Uses the view kept by the constructor, because the activity's own field is already
            // null here.
            layoutClickView.setOnClickListener(null);
            this.layoutClickView = null;

            TraceLogger.logEnd(start_ml, "com.lorrara.android.card.entity.show.CardShowActivity_ViewBinding.unbind");
        }
    }
}
