package app.core.card;

import com.lorrara.android.card.CardCorpAdapter;

import io.reactivex.functions.Consumer;

/** A tap on the card list footer's title (the add action the listener names) tells the listener. */
public class FooterTitleClickAction implements Consumer<Object> {
    public final CardCorpAdapter adapter;
    public final CardCorpAdapter.FooterViewHolder holder;

    public FooterTitleClickAction(CardCorpAdapter adapter, CardCorpAdapter.FooterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void accept(Object click) {
        adapter.listener.onAddClick();
    }
}
