/*
 * Shows the corps attached to one card, which arrives in the fragment arguments, as a toggle list,
 * and runs the card-level action for that card. A toggle from CardCorpAdapter lands in
 * onCorpChanged. User corps go through switchConsumeUserBalance as an Rx Single, and other corps
 * go through a CardObject.modify request with a callback. On success the card's corps are rebuilt
 * from the first ByClient in the response and pushed back into the adapter; on failure the
 * adapter's toggle at that position is reverted. Every method reads the card field, so
 * onViewCreated must run first.
 */
package com.lorrara.android.card.entity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorrara.android.R;
import com.lorrara.android.card.CardCorpAdapter;
import com.lorrara.android.common.BaseFragment3;
import com.lorrara.android.common.api.core.ApiCallback;
import com.lorrara.android.common.api.core.ApiError;
import app.dispatch2.ResultException;
import com.lorrara.android.common.api.requests.CardObject;
import com.lorrara.android.common.api.responses.CardMineResponse;
import com.lorrara.android.common.api.responses.ResultResponse;
import app.model.EmptyBaseEvent;
import com.lorrara.android.common.beans.EntityCard;
import com.lorrara.android.common.beans.MineBean;
import com.lorrara.android.common.beans.ByClient;
import com.lorrara.android.common.beans.CorpForCard;
import com.lorrara.android.common.utils.StatsUtils;
import com.lorrara.android.common.utils.ToastHelper;
import com.lorrara.android.common.views.LinearDividerDecoration;
import app.bill.convert.CommonUtils;
import app.ui6.ClientListUi;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public class CardDetailFragment extends BaseFragment3 implements CardCorpAdapter.OnCorpChangeListener {

    @BindView(R.id.cardDetailList)
    public RecyclerView cardDetailList;
    public CardCorpAdapter corpAdapter;
    public EntityCard card;

    @Override
    public int getContentViewId() {
        return R.layout.card_detail;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must hold an EntityCard under "card". It is cast without a check, and the
        // action texts and requests below all read this field.
        card = (EntityCard) getArguments().getSerializable("card");
        // An index of -1 appends the divider after any decorations already on the list.
        cardDetailList.addItemDecoration(new LinearDividerDecoration(getContext(), R.drawable.divider_background_card_corp), -1);
        cardDetailList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this fragment as the listener routes every toggle in the list back to
        // onCorpChanged.
        corpAdapter = new CardCorpAdapter(getHostView(), this);
        corpAdapter.setCorps(card.getCorps());
        cardDetailList.setAdapter(corpAdapter);
    }

    @Override
    public String getFaqUrl() {
        return "https://app.example/about/card";
    }

    @Override
    public String getActionText() {
        // Foreign cards get the clear-all text and other cards the unbind text. getAlertMessage
        // and getFooterTitle split on the same flag, matching the two branches of onCardAction.
        return card.isForeign() ? getString(R.string.clear_foreign_card) : getString(R.string.cancel_bind_lorrara_pay);
    }

    @Override
    public void onCardAction() {
        if (card.isForeign()) {
            // Foreign cards are closed through an Rx chain whose result is mapped by
            // ForeignCardCloseOperator and handled by ForeignCardCloseConsumer, both of which hold
            // this fragment.
            CardObject.closetAll(card.getCardId())
                    .map(new ForeignCardCloseOperator(this))
                    .subscribe(new ForeignCardCloseConsumer(this));
        } else {
            executeRequest(CardObject.unbindUser(card.getCardId(), null, false, new ApiCallback() {
                @Override
                public void onError(ApiError apiError) {
                    ToastHelper.showToast(R.string.unbinding_failure);
                }

                @Override
                public void onSuccess(Object result) {
                    ResultResponse response = (ResultResponse) result;
                    // Only a result code of exactly "OK" counts as unbound and posts an
                    // EmptyBaseEvent. Any other code shows the same failure toast as a transport
                    // error.
                    if ("OK".equals(response.getResultCode())) {
                        postEvent(new EmptyBaseEvent());
                    } else {
                        ToastHelper.showToast(R.string.unbinding_failure);
                    }
                }
            }));
        }
    }

    @Override
    public void onCorpChanged(final CorpForCard corp, final boolean active, final int position) {
        // A toggle that already matches the corp's state sends no request, e.g. active=true for a
        // corp whose isActive() is already true.
        if (corp.isActive() == active) {
            return;
        }
        if (corp.isUser()) {
            switchConsumeUserBalance(corp, active, position);
        } else {
            // The result of the type==0 test is passed as a boolean flag, along with the requested
            // state.
            executeRequest(CardObject.modify(card.getCardId(), corp.getNamespace(), corp.getId(), corp.getType() == 0, active, new ApiCallback() {
                @Override
                public void onError(ApiError apiError) {
                    ToastHelper.showToast(R.string.toast_network_failure);
                    // A transport error shows a network toast and puts the switch back to its old
                    // state 300 ms later through the delayed runner.
                    CommonUtils.runDelayed(() -> corpAdapter.revertCorpAt(position), 300L);
                }

                @Override
                public void onSuccess(Object result) {
                    CardMineResponse response = (CardMineResponse) result;
                    if ("OK".equals(response.getResultCode())) {
                        // The corp is marked first, then the whole list is rebuilt from the
                        // response. get(0) needs at least one ByClient entry, and the rebuild
                        // takes that entry's auto-consume flag and the response's personal-balance
                        // flag.
                        corp.setActive(active);
                        ByClient corpCard = response.getData().getByClient().get(0);
                        card.setCorps(ClientListUi.buildCorps(corpCard, corpCard.getUserCard().isAutoConsumeUserBalance(), response.getData().isAllowUsePersonalBalance()));
                        corpAdapter.setCorps(card.getCorps());
                    } else {
                        ToastHelper.showToastMessage(response.getResultDescription());
                        // A non-OK result shows the server's description and reverts at once,
                        // without the 300 ms delay used on errors.
                        corpAdapter.revertCorpAt(position);
                    }
                }
            }));
        }
    }

    @Override
    public String getAlertMessage() {
        return card.isForeign() ? getString(R.string.foreign_card_alert_message) : getString(R.string.binding_confirm_lorrara_pay);
    }

    @Override
    public String getFooterTitle() {
        return card.isForeign() ? getString(R.string.clear_others_foreign_card) : getString(R.string.cancel_lorrara_pay);
    }

    /**
     * The subscription is added to getDisposables(). Success sets the card's auto-consume flag and
     * the corp's state, then rebuilds the list as the modify path does. Failure records the error,
     * shows a ResultException's description or else a network toast, and reverts the switch after
     * 300 ms.
     */
    public final void switchConsumeUserBalance(final CorpForCard corp, final boolean active, final int position) {
        CardObject.switchConsumeUserBalance(card.getCardId(), active)
                .subscribe(new SingleObserver<MineBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getDisposables().add(d);
                    }

                    @Override
                    public void onSuccess(MineBean response) {
                        card.setAutoConsumeUserBalance(active);
                        corp.setActive(active);
                        ByClient corpCard = response.getByClient().get(0);
                        card.setCorps(ClientListUi.buildCorps(corpCard, corpCard.getUserCard().isAutoConsumeUserBalance(), response.isAllowUsePersonalBalance()));
                        corpAdapter.setCorps(card.getCorps());
                    }

                    @Override
                    public void onError(Throwable e) {
                        StatsUtils.recordError(e);
                        if (e instanceof ResultException) {
                            ToastHelper.showToastMessage(((ResultException) e).errorDescription);
                        } else {
                            ToastHelper.showToast(R.string.toast_network_failure);
                        }
                        CommonUtils.runDelayed(() -> corpAdapter.revertCorpAt(position), 300L);
                    }
                });
    }
}
