package com.lorrara.android.card.entity;

import com.lorrara.android.common.beans.CorpForCard;

import io.reactivex.functions.Function;

/** After /card/closeAll: every corp of the detail page's card is off, and the list shows it; the value passes on. */
public final class ForeignCardCloseOperator implements Function<Object, Object> {
    public final CardDetailFragment fragment;

    public ForeignCardCloseOperator(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object value) {
        for (Object corp : fragment.card.getCorps()) {
            ((CorpForCard) corp).setActive(false);
        }
        fragment.corpAdapter.notifyDataSetChanged();
        return value;
    }
}
