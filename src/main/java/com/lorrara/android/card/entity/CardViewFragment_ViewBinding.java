/*
 * Wires three required views, cardView, bindCardView and cardLayout, from the inflated view into
 * the fragment's fields, checking each for presence and type. unbind nulls all three and clears
 * target, so a second unbind throws IllegalStateException.
 */
package com.lorrara.android.card.entity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lorrara.android.R;
import com.lorrara.android.common.views.ScaleFrameLayout;

public class CardViewFragment_ViewBinding implements Unbinder {
    public CardViewFragment target;

    public CardViewFragment_ViewBinding(CardViewFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, so a
        // layout that lacks any of these views fails at bind time.
        target.cardView = Utils.castView(Utils.findRequiredView(source, R.id.cardView, "field 'cardView'"), R.id.cardView, "field 'cardView'", SimpleDraweeView.class);
        target.bindCardView = Utils.castView(Utils.findRequiredView(source, R.id.bindCardView, "field 'bindCardView'"), R.id.bindCardView, "field 'bindCardView'", ImageView.class);
        target.cardLayout = Utils.castView(Utils.findRequiredView(source, R.id.cardLayout, "field 'cardLayout'"), R.id.cardLayout, "field 'cardLayout'", ScaleFrameLayout.class);
    }

    @Override
    public void unbind() {
        CardViewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.bindCardView = null;
        target.cardLayout = null;
    }
}
