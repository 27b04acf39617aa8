package com.lorrara.android.card.entity;

import app.model.EmptyBaseEvent;

import io.reactivex.functions.Consumer;

/** The foreign card's corps were closed: the detail page tells the card list to reload, as its unbind does. */
public final class ForeignCardCloseConsumer implements Consumer<Object> {
    public final CardDetailFragment fragment;

    public ForeignCardCloseConsumer(CardDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object value) {
        fragment.postEvent(new EmptyBaseEvent());
    }
}
