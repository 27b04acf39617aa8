package com.lorrara.android.common.api.requests;

import app.dispatch2.ApiRequestTask;
import com.lorrara.android.common.utils.OnTaskReadyListener;

/**
 * Parameters of /card/autoConsumeUserBalance: the card and whether its user balance pays
 * automatically (the names follow the card's autoConsumeUserBalance field).
 */
public final class CardActivationRequestBody implements OnTaskReadyListener {
    public final long cardId;
    public final boolean active;

    public CardActivationRequestBody(long cardId, boolean active) {
        this.cardId = cardId;
        this.active = active;
    }

    @Override
    public void onTaskReady(ApiRequestTask task) {
        task.putParam(cardId, "cardId");
        task.putParam(active, "autoConsumeUserBalance");
    }
}
