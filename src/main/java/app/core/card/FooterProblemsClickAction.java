package app.core.card;

import com.lorrara.android.card.CardCorpAdapter;
import com.lorrara.android.card.FAQFragment;

import app.event.EventBus;
import app.model.TargetEvent;
import io.reactivex.functions.Consumer;

/**
 * A tap on the card list footer's problems line opens the card FAQ page (the address the built
 * card settings page gives it), as a page of the legacy shell.
 */
public class FooterProblemsClickAction implements Consumer<Object> {
    public static final String CARD_FAQ_URL = "https://company.example/about/card";

    public final CardCorpAdapter adapter;
    public final CardCorpAdapter.FooterViewHolder holder;

    public FooterProblemsClickAction(CardCorpAdapter adapter, CardCorpAdapter.FooterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void accept(Object click) {
        EventBus.getDefault().post(new TargetEvent(FAQFragment.newInstance(CARD_FAQ_URL)));
    }
}
