/*
 * Lists the card's corps in a RecyclerView through CardAdapter, with this fragment as the
 * CardActions that supplies dialog texts and reacts to toggles. A toggle that changes state goes
 * either to /card/autoConsumeUserBalance over Rx for the user row or to a /card/modify
 * LorraraRequest for other rows; both report to a CardBindCallback that rebuilds the list. refresh
 * and the texts branch on whether the card is foreign.
 */
package card.ui2;

import app.di.BaseLayoutFragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.balance.NoticeProcessor;

import com.lorrara.android.R;
import com.lorrara.android.common.api.requests.CardActivationRequestBody;
import com.lorrara.android.common.api.requests.CardOrTradeRequestBody;
import com.lorrara.android.common.api.requests.LorraraRequest;
import com.lorrara.android.common.beans.CorpForCard;
import com.lorrara.android.common.beans.EntityCard;
import com.lorrara.android.common.views.LinearDividerDecoration;

import app.calendar2.CallbackRouter;

import app.bill.convert.ViewExtensionsKt;

import app.join.ResultCallback;

import app.mapper.FragmentMapper;

import shared.RequestHelper;

import card.ui.CardActions;
import card.ui.CardAdapter;

public class CardSettingsFragment extends BaseLayoutFragment implements CardActions {
    public EntityCard card;
    public RecyclerView recyclerView;
    public CardAdapter adapter;

    @Override
    public final void onViewReady(@NonNull View view) {
        recyclerView = view.findViewById(R.id.list_view);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.card_settings_fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The card argument must be present; a null card fails at getCorps below.
        card = (EntityCard) getArguments().getSerializable("card");

        ViewExtensionsKt.applyEdgeToEdgeRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new LinearDividerDecoration(getContext(), R.drawable.white_gray_bg), -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new CardAdapter(activity, this);
        adapter.submitList(card.getCorps());
        recyclerView.setAdapter(adapter);
    }

    public final void updateAutoConsumeBalance(CorpForCard corp, boolean active, int position) {
        long cardId = this.card.getCardId();
        // The request body carries the card id and the wanted state; the callback keeps the
        // subscription in this fragment's disposables.
        RequestHelper.request(new LorraraRequest(6), "/card/autoConsumeUserBalance", new CardActivationRequestBody(cardId, active))
                .subscribe(new CardBindCallback(this, active, corp, position));
    }

    @Override
    public void refresh() {
        EntityCard card = this.card;
        // Foreign cards go through /card/closeAll with the result mapped twice before
        // CallbackRouter code 21; others rerun updateCard as a task with ResultCallback code 13.
        if (card.isForeign()) {
            RequestHelper.request(new LorraraRequest(6), "/card/closeAll", new CardOrTradeRequestBody(card.getCardId(), 0))
                    .map(new NoticeProcessor(24))
                    .map(new FragmentMapper(this))
                    .subscribe((io.reactivex.functions.Consumer) new CallbackRouter(this, 21));
        } else {
            addTask(LorraraRequest.updateCard(card.getCardId(), null, false, new ResultCallback(this, 13)));
        }
    }

    @Override
    public String getCorpName() {
        // Each text below picks the foreign-ticket string when isForeign is true and the corp
        // string otherwise.
        return getString(card.isForeign() ? R.string.foreign_ticket : R.string.to_corp);
    }

    @Override
    public String getDialogMessage() {
        return getString(card.isForeign() ? R.string.foreign_ticket_closed_tips : R.string.close_corp_balance_pay_tips);
    }

    @Override
    public String getDialogTitle() {
        return getString(card.isForeign() ? R.string.close_foreign_ticket_title : R.string.corp_balance_auto_pay);
    }

    @Override
    public String getPageUrl() {
        return "https://company.example/about/card";
    }

    @Override
    public void onCorpToggled(CorpForCard card, boolean enabled, int position) {
        final boolean active = card.isActive();
        // A toggle matching the current state sends nothing.
        if (active == enabled) {
            return;
        }

        // The user's own balance row uses the separate auto-consume endpoint instead of
        // /card/modify.
        if (card.isUser()) {
            updateAutoConsumeBalance(card, enabled, position);
            return;
        }

        long cardId = this.card.getCardId();
        String namespace = card.getNamespace();
        String id = card.getId();
        // Type 0 binds or unbinds by namespace with switch USE_CORP; any other type names the
        // contract party by id with switch ON or OFF, e.g. type 1 turned off sends contractPartyId
        // and OFF.
        boolean mixedUseClient = card.getType() == 0;
        CardBindCallback callback = new CardBindCallback(this, card, enabled, position);

        LorraraRequest request = new LorraraRequest(6);
        request.putParam(cardId, "cardId");

        if (mixedUseClient) {
            if (enabled) {
                request.putStringParam("bindCorps", namespace);
            } else {
                request.putStringParam("unbindCorps", namespace);
            }
            request.putStringParam("contractPartySwitch", "USE_CORP");
        } else {
            request.putStringParam("contractPartyId", id);
            if (enabled) {
                request.putStringParam("contractPartySwitch", "ON");
            } else {
                request.putStringParam("contractPartySwitch", "OFF");
            }
        }

        // Sent for every /card/modify toggle, whichever branch ran.
        request.putParam(Boolean.TRUE, "cardBindWithContractPartyRestriction");
        // Set before execution starts so the callback is in place before the task can finish.
        request.listener = callback;
        request.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, "/card/modify");
        addTask(request);
    }
}
