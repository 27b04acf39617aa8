/*
 * Binds the two TextViews of a CardCorpAdapter.FooterViewHolder from its row view and clears them
 * again, timing each step with PerfTracker. The constructor looks up both views and assigns them;
 * unbind releases them once and throws if it is called a second time.
 */
package com.lorrara.android.card;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorrara.android.R;

import support.tracing.method.timing.PerfTracker;

public class CardCorpAdapter$FooterViewHolder_ViewBinding implements Unbinder {
    public CardCorpAdapter.FooterViewHolder target;

    public CardCorpAdapter$FooterViewHolder_ViewBinding(CardCorpAdapter.FooterViewHolder footerViewHolder, View view) {
        long currentTimeMillis = System.currentTimeMillis();
        this.target = footerViewHolder;
        // findRequiredView fails if the row has no view with this id, and castView fails if that
        // view is not a TextView; the quoted field name is used in those error messages.
        footerViewHolder.titleView = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'", TextView.class);
        footerViewHolder.problemsView = Utils.castView(Utils.findRequiredView(view, R.id.problem_text, "field 'problemsView'"), R.id.problem_text, "field 'problemsView'", TextView.class);
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter$FooterViewHolder_ViewBinding.<init>");
    }

    @Override
    public void unbind() {
        long currentTimeMillis = System.currentTimeMillis();
        CardCorpAdapter.FooterViewHolder footerViewHolder = this.target;
        if (footerViewHolder != null) {
            this.target = null;
            footerViewHolder.titleView = null;
            footerViewHolder.problemsView = null;
            PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter$FooterViewHolder_ViewBinding.unbind");
            return;
        }
        // A second unbind ends up here, because target was already nulled; the timing is still
        // recorded before the exception is thrown.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        PerfTracker.record(currentTimeMillis, "com.lorrara.android.card.CardCorpAdapter$FooterViewHolder_ViewBinding.unbind");
        throw illegalStateException;
    }
}
