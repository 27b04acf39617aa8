/*
 * Wires the required cardDetailList RecyclerView from the inflated view into the fragment at
 * construction, failing if the view is missing or is not a RecyclerView. unbind clears that field,
 * and a second unbind throws IllegalStateException.
 */
package com.lorrara.android.card.entity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

public class CardDetailFragment_ViewBinding implements Unbinder {
    public CardDetailFragment target;

    public CardDetailFragment_ViewBinding(CardDetailFragment target, View source) {
        this.target = target;

        target.cardDetailList = Utils.castView(Utils.findRequiredView(source, R.id.cardDetailList, "field 'cardDetailList'"), R.id.cardDetailList, "field 'cardDetailList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CardDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail rather than touch a released fragment.
        this.target = null;

        target.cardDetailList = null;
    }
}
