package com.lorrara.android.card;

import android.app.AlertDialog;

import com.lorrara.android.common.BaseFragment3;
import com.lorrara.android.common.beans.CorpForCard;

/**
 * The card detail page's side of CardCorpAdapter: a switch goes to its OnCorpChangeListener; the
 * footer shows the page's footer title, and a tap on it asks the page's confirmation, whose action
 * button (the page's action text) runs the page's card action.
 */
public final class CorpChangeForwarder implements CardCorpAdapter.CardCorpListener {
    public final CardCorpAdapter.OnCorpChangeListener listener;

    public CorpChangeForwarder(CardCorpAdapter.OnCorpChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAddClick() {
        if (listener instanceof BaseFragment3) {
            BaseFragment3 page = (BaseFragment3) listener;
            new AlertDialog.Builder(page.getActivity())
                    .setMessage(page.getAlertMessage())
                    .setPositiveButton(page.getActionText(), (dialog, which) -> page.onCardAction())
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }

    @Override
    public void onCardToggled(CorpForCard card, boolean active, int position) {
        listener.onCorpChanged(card, active, position);
    }

    @Override
    public String getEmptyHint() {
        return "";
    }

    @Override
    public String getFooterTitle() {
        return listener instanceof BaseFragment3 ? ((BaseFragment3) listener).getFooterTitle() : "";
    }

    @Override
    public String getProblemsText() {
        return "";
    }

    @Override
    public String getSubtitle() {
        return "";
    }
}
